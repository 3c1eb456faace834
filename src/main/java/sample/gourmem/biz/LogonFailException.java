/*
 * Checked exception for a failed logon; its message is the email passed in.
 */
package sample.gourmem.biz;

/**
 * ログオン失敗例外
 */
public class LogonFailException extends Exception
{
	//---------------------------------------------------------------  Methods
	
	public LogonFailException(String email) {
		super(email);
	}
}
