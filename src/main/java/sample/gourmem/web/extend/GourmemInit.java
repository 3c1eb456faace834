/*
 * Struts plug-in that, at module start-up, runs the business layer's data initialisation and then
 * stores the category, station and purpose lists as servlet-context attributes shared by every
 * request.
 */
package sample.gourmem.web.extend;

import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;

import sample.gourmem.biz.BizLogic;

/**
 * 起動処理
 */
public class GourmemInit implements PlugIn
{
	//-------------------------------------------------------- Lifecycle Methods
	
	/** モジュール設定 */
	public void init(ActionServlet servlet, ModuleConfig config) throws ServletException
	{
		try {
			System.out.println("Gourmem Init 開始");
			
			BizLogic biz = new BizLogic();
			// Runs first, ahead of the three list reads below.
			biz.initData();
			
			ServletContext sc = servlet.getServletContext();
			
			// カテゴリリスト
			List clist = biz.getCategoryList();
			sc.setAttribute("categoryList", clist);
			
			// 駅リスト
			List slist = biz.getStationList();
			sc.setAttribute("stationList", slist);
			
			// 目的リスト
			List plist = biz.getPurposeList();
			sc.setAttribute("purposeList", plist);
			
			System.out.println("Gourmem Init 終了");
		}
		catch(Exception e) {
			// Any failure is wrapped in a ServletException, so the Struts servlet's start-up fails
			// rather than running without the lists.
			throw new ServletException(e);
		}
	}
	/** 終了処理 */
	public void destroy()
	{
	}
}
