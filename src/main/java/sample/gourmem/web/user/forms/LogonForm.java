/*
 * Validator-backed Struts form holding the e-mail address that LogonAction uses for the admin
 * check and the member lookup.
 */
package sample.gourmem.web.user.forms;

import org.apache.struts.validator.ValidatorForm;

/**
 * ログオンフォーム
 */
public class LogonForm extends ValidatorForm
{
	//----------------------------------------------------------- Properties
	
	protected String memEmail;
	
	public LogonForm() {
		memEmail = null;
	}
	
	/** getter */
	public String getMemEmail() {
		return memEmail;
	}
	
	/** setter */
	public void setMemEmail(String memEmail) {
		this.memEmail=memEmail;
	}
}
