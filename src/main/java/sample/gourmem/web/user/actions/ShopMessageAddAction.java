/*
 * Struts action that posts a member's message about a shop: it reads shop, purpose, rating and
 * body from the form, checks the session member, and passes a new TbMessage to the business layer.
 * Members who are not logged on or are blacklisted get an error instead, and every path forwards
 * to "success".
 */
package sample.gourmem.web.user.actions;

import java.util.Date;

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
import sample.gourmem.dao.TbMember;
import sample.gourmem.dao.TbMessage;

/**
 * 店舗メッセージ投稿
 */
public class ShopMessageAddAction extends Action
{
	//----------------------------------------------------------------  Method
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		
		ActionErrors errors = new ActionErrors();

		DynaActionForm shopform = (DynaActionForm)form;
		Integer shopId = (Integer)shopform.get("shopId");
		Integer purposeCd = (Integer)shopform.get("purposeCd");
		String rating = (String)shopform.get("rating");
		String messageBody = (String)shopform.get("messageBody");

		// 会員情報取得
		TbMember mem = (TbMember)request.getSession().getAttribute("memberInfo");
		// memberInfo is the session attribute stored by LogonAction; without it no message is
		// built.
		if(mem == null)	// ログオンしてない場合
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.notlogon"));
		else if(mem.getBlackFlg()!=null && mem.getBlackFlg().equals("1")) // ブラックの場合
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.authority"));
		else {
			String memEmail = mem.getMemEmail();
			
			try {
				BizLogic biz = new BizLogic();
				TbMessage msg = new TbMessage();
				msg.setShopId(shopId);
				// The author comes from the session member, not from the form.
				msg.setMemEmail(memEmail);
				msg.setRating(rating);
				msg.setMessageBody(messageBody);
				msg.setPurposeCd(purposeCd);
				// The written date is the server's current time at posting.
				msg.setWrittenDate(new Date());
	
				// 店舗コメント追加
				biz.addShopMessage(msg);
			}
			catch(Exception ex) {
				// Any exception from building or adding the message becomes error.internal.
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.internal"));
			}
		}
		
		if(!errors.isEmpty()) {
			saveErrors(request, errors);
		}
		return mapping.findForward("success");
	}
}
