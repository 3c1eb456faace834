package sample.gourmem.web.util;

/**
 * 定数
 */
public class Constant
{
	//----------------------------------------------------------- Properties
	
	/** 管理者ログオン時のメールアドレス */
	public static final String ADMIN = "admin";
}
