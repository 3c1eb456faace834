/*
 * Struts action that saves the admin user list form's member list through BizLogic. It returns the
 * success forward whether or not the update fails.
 */
package sample.gourmem.web.admin.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import sample.gourmem.biz.BizLogic;
import sample.gourmem.web.admin.forms.UserListForm;

/**
 * 会員ブラックフラグ更新アクション
 */
public class UserUpdateAction extends Action
{
	//----------------------------------------------------------------  Method
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		
		ActionErrors errors = new ActionErrors();

		UserListForm lform = (UserListForm)form;

		try {
			BizLogic biz = new BizLogic();
			// 画面のチェックボックスの内容で更新
			biz.updateMemberList(lform.getList());
		}
		catch(Exception ex) {
			// Any exception becomes a single global internal-error message rather than a different
			// forward.
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.internal"));
		}
		
		// Errors are stored in the request only when one was added, so a successful update shows
		// no message.
		if(!errors.isEmpty()) {
			saveErrors(request, errors);
		}
		return mapping.findForward("success");
	}
}
