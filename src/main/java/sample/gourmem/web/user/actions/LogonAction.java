/*
 * Struts action that logs a member on by e-mail alone: the admin address forwards straight to
 * "admin"; otherwise the business layer looks the member up and the result goes into the session
 * as memberInfo, the attribute the other user actions read. Lookup failures become global errors
 * and a "fail" forward.
 */
package sample.gourmem.web.user.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import sample.gourmem.biz.BizLogic;
import sample.gourmem.biz.LogonFailException;
import sample.gourmem.dao.TbMember;
import sample.gourmem.web.user.forms.LogonForm;
import sample.gourmem.web.util.Constant;

/**
 * ログオンアクション
 */
public class LogonAction extends Action
{
	//----------------------------------------------------------------  Method
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		
		ActionErrors errors = new ActionErrors();

		LogonForm logonform = (LogonForm)form;
		String email = logonform.getMemEmail();
		
		// 管理者なら管理者画面へ遷移
		if(email.equals(Constant.ADMIN)) {
			// The admin case skips the lookup and stores no session attribute.
			return mapping.findForward("admin");
		}

		try {
			BizLogic biz = new BizLogic();
			TbMember mem = biz.checkLogon(email);
	
			// セッションに会員情報保持
			request.getSession().setAttribute("memberInfo", mem);
		}
		catch(LogonFailException ex) {
			// LogonFailException maps to the errors.email message; any other exception maps to
			// error.internal.
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.email"));
		}
		catch(Exception ex) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.internal"));
		}
		
		// Errors are saved on the request so the fail page can show them.
		if(!errors.isEmpty()) {
			saveErrors(request, errors);
			return mapping.findForward("fail");
		}
		else {
			return mapping.findForward("success");
		}
	}
}
