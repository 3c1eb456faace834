/*
 * Struts action that finds one shop by the form's shopId and exposes it as the shopInfo request
 * attribute for the success page.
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
import org.apache.struts.action.DynaActionForm;

import sample.gourmem.biz.BizLogic;
import sample.gourmem.dao.TbShop;

/**
 * 店舗情報アクション
 */
public class ShopInfoAction extends Action
{
	//----------------------------------------------------------------  Method
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		
		ActionErrors errors = new ActionErrors();

		DynaActionForm shopform = (DynaActionForm)form;
		Integer shopId = (Integer)shopform.get("shopId");
		int ishopId = shopId.intValue();
		
		try {
			TbShop shop = null;

			BizLogic biz = new BizLogic();
			// Fetches every shop and scans linearly; the first match wins, e.g. shopId 3 stops at
			// the first TbShop whose getShopId() is 3.
			List slist = biz.getShopList();
			for(int i=0; i<slist.size(); i++) {
				TbShop tmp = (TbShop)slist.get(i);
				int no = tmp.getShopId();
				if(no == ishopId) {
					shop = tmp;
					break;
				}
			}
			// With no match, shopInfo is not set and no error is added, so the page still receives
			// "success".
			if(shop != null) {
				// 店舗情報
				request.setAttribute("shopInfo", shop);
			}
		}
		catch(Exception ex) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.internal"));
		}
		
		if(!errors.isEmpty()) {
			saveErrors(request, errors);
		}
		// Forwards to success even after an internal error; the saved errors travel with the
		// request.
		return mapping.findForward("success");
	}
}
