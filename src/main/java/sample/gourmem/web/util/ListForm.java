/*
 * Struts form bean holding one List property, which subclasses and actions read and replace
 * through its getter and setter.
 */
package sample.gourmem.web.util;

import java.util.List;

import org.apache.struts.action.ActionForm;

/**
 * リストフォーム
 */
public class ListForm extends ActionForm
{
	//----------------------------------------------------------- Properties
	
	protected List list;
	
	/** getter */
	public List getList() {
		return list;
	}
	
	/** setter */
	public void setList(List list) {
		this.list=list;
	}
}
