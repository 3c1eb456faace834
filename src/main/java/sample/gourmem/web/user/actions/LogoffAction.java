/*
 * Struts action that logs a member off by removing the memberInfo session attribute that
 * LogonAction sets, then forwards to "success".
 */
package sample.gourmem.web.user.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ログオフアクション
 */
public class LogoffAction extends Action
{
	//---------------------------------------------------------------  Methods
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

		// セッションから会員情報を削除
		request.getSession().removeAttribute("memberInfo");
	
		// getSession() creates a session if none exists, so this forward is reached even for a
		// visitor who never logged on.
		return mapping.findForward("success");
	}
}
