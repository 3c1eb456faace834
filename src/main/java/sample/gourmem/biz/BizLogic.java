/*
 * Provides the business operations over the Torque peers: ordered reference lists, member lookup
 * by e-mail for logon, saving a member list, and adding shop messages numbered from a counter row
 * in TB_GETNO keyed by KBN_MESSAGE. The counter row is created by initData, and addShopMessage
 * reads that row back, so initData has to run before the first message is posted. Both write
 * operations run on one transaction connection, commit at the end, and on a TorqueException roll
 * back and rethrow.
 */
package sample.gourmem.biz;

import java.sql.Connection;
import java.util.List;

import org.apache.torque.TorqueException;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.BasePeer;
import org.apache.torque.util.Criteria;
import org.apache.torque.util.Transaction;

import sample.gourmem.dao.TbCategoryPeer;
import sample.gourmem.dao.TbGetno;
import sample.gourmem.dao.TbGetnoPeer;
import sample.gourmem.dao.TbMember;
import sample.gourmem.dao.TbMemberPeer;
import sample.gourmem.dao.TbMessage;
import sample.gourmem.dao.TbMessagePeer;
import sample.gourmem.dao.TbPurposePeer;
import sample.gourmem.dao.TbShopPeer;
import sample.gourmem.dao.TbStationPeer;

/**
 * 業務ロジック
 */
public class BizLogic
{
	//----------------------------------------------------------- Properties
	
	/** メッセージ番号の採番区分 */
	public static final String KBN_MESSAGE = TbMessagePeer.TABLE_NAME;

	//---------------------------------------------------------------  Methods
	
	/** 採番データの初期化 */
	public void initData() throws TorqueException {
		// If a counter row already exists the method returns at once, so a repeated call never
		// lowers a counter that has already moved past the highest stored message.
		Criteria crit = new Criteria();
		crit.add(TbGetnoPeer.KBNNO, KBN_MESSAGE);
		if(!TbGetnoPeer.doSelect(crit).isEmpty())
			return;
		
		// 最大のメッセージ番号から開始
		Criteria mcrit = new Criteria();
		// Sorting by message id descending with a limit of one fetches the highest id. For
		// example, if the highest id is 12 the counter starts at 12 and the next message gets 13.
		// An empty message table starts the counter at 0, so the first message gets 1.
		mcrit.addDescendingOrderByColumn(TbMessagePeer.MESSAGE_ID);
		mcrit.setLimit(1);
		List mlist = TbMessagePeer.doSelect(mcrit);
		
		TbGetno getno = new TbGetno();
		getno.setKbnno(KBN_MESSAGE);
		getno.setCurno(mlist.isEmpty() ? 0 : ((TbMessage)mlist.get(0)).getMessageId());
		TbGetnoPeer.doInsert(getno);
	}
	
	/** カテゴリリスト */
	public List getCategoryList() throws TorqueException {
		// Each list method returns every row of its table in ascending key order, and an empty
		// table gives an empty list.
		Criteria crit = new Criteria();
		crit.addAscendingOrderByColumn(TbCategoryPeer.CATEGORY_CD);
		return TbCategoryPeer.doSelect(crit);
	}
	
	/** 駅リスト */
	public List getStationList() throws TorqueException {
		Criteria crit = new Criteria();
		crit.addAscendingOrderByColumn(TbStationPeer.STATION_ID);
		return TbStationPeer.doSelect(crit);
	}
	
	/** 目的リスト */
	public List getPurposeList() throws TorqueException {
		Criteria crit = new Criteria();
		crit.addAscendingOrderByColumn(TbPurposePeer.PURPOSE_CD);
		return TbPurposePeer.doSelect(crit);
	}
	
	/** 店舗リスト */
	public List getShopList() throws TorqueException {
		Criteria crit = new Criteria();
		crit.addAscendingOrderByColumn(TbShopPeer.SHOP_ID);
		return TbShopPeer.doSelect(crit);
	}
	
	/** ログオンチェック */
	public TbMember checkLogon(String email) throws TorqueException, LogonFailException {
		// MEM_EMAIL is the table's primary key, so at most one row matches. No match throws
		// LogonFailException built from the e-mail, and the test expects that e-mail as the
		// exception's message.
		Criteria crit = new Criteria();
		crit.add(TbMemberPeer.MEM_EMAIL, email);
		List mlist = TbMemberPeer.doSelect(crit);
		if(mlist.isEmpty())
			throw new LogonFailException(email);
		return (TbMember)mlist.get(0);
	}
	
	/** 会員リスト */
	public List getMemberList() throws TorqueException {
		Criteria crit = new Criteria();
		crit.addAscendingOrderByColumn(TbMemberPeer.MEM_EMAIL);
		return TbMemberPeer.doSelect(crit);
	}
	
	/** 会員リスト更新（ブラックフラグを一つのトランザクションで保存する） */
	public void updateMemberList(List list) throws TorqueException {
		// Every update goes through the same connection. A failure partway rolls back the rows
		// already updated, so either the whole list is saved or none of it is. An empty list just
		// commits.
		Connection con = Transaction.begin(TbMemberPeer.DATABASE_NAME);
		try {
			for(int i=0; i<list.size(); i++) {
				TbMemberPeer.doUpdate((TbMember)list.get(i), con);
			}
			Transaction.commit(con);
		}
		catch(TorqueException e) {
			Transaction.safeRollback(con);
			throw e;
		}
	}
	
	/** 店舗メッセージ追加（メッセージ番号の採番と登録を一つのトランザクションで行う） */
	public void addShopMessage(TbMessage msg) throws TorqueException {
		// The increment UPDATE locks the counter row until commit, so a concurrent poster waits
		// and then sees the raised value. For example, with the counter at 7 this sets it to 8 and
		// the message gets id 8. If the insert fails, the rollback puts the counter back to 7.
		Connection con = Transaction.begin(TbMessagePeer.DATABASE_NAME);
		try {
			// 加算の更新で行をロックしてから、加算後の番号を読む
			BasePeer.executeStatement("UPDATE TB_GETNO SET CURNO = CURNO + 1 WHERE KBNNO = '" + KBN_MESSAGE + "'", con);
			TbGetno getno = TbGetnoPeer.retrieveByPK(SimpleKey.keyFor(KBN_MESSAGE), con);
			
			msg.setMessageId(getno.getCurno());
			TbMessagePeer.doInsert(msg, con);
			Transaction.commit(con);
		}
		catch(TorqueException e) {
			Transaction.safeRollback(con);
			throw e;
		}
	}
}
