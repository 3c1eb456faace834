/*
 * Struts action that loads the full shop list from the business layer into the ListForm so the
 * success page can render it.
 */
package sample.gourmem.web.user.actions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import sample.gourmem.biz.BizLogic;
import sample.gourmem.web.util.ListForm;

/**
 * 店舗リストアクション
 */
public class ShopListAction extends Action
{
	//----------------------------------------------------------------  Method
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		
		ActionErrors errors = new ActionErrors();	

		ListForm lform = (ListForm)form;

		try {
			BizLogic biz = new BizLogic();
			// 店舗リスト
			List slist = biz.getShopList();
			
 			// Stores the list on the form bean rather than as a request attribute.
 			lform.setList(slist);
		}
		catch(Exception ex) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.internal"));
		}
		
		if(!errors.isEmpty()) {
			saveErrors(request, errors);
		}
		// On failure the list is not set and error.internal is saved; the same success forward is
		// used either way.
		return mapping.findForward("success");
	}
}
