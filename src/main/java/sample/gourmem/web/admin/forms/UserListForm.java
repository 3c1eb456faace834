/*
 * Struts form for the admin member list; reset runs before request population and sets every
 * listed member's black flag to "0".
 */
package sample.gourmem.web.admin.forms;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import sample.gourmem.dao.TbMember;
import sample.gourmem.web.util.ListForm;

/**
 * 会員管理一覧フォーム
 */
public class UserListForm extends ListForm
{
	//---------------------------------------------------------------  Methods
	
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// A null list means nothing has been loaded yet, so it is skipped.
		if(list != null) {
			for(int i=0; i<list.size(); i++) {
				TbMember mem = (TbMember)list.get(i);
				mem.setBlackFlg("0");
			}
		}
	}
}
