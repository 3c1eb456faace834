/*
 * Integration tests for BizLogic against a prepared database. Before any test, Torque is
 * initialised and initData makes sure the message counter row exists. The tests share that
 * database, so the numbering tests read the counter at the start and assert offsets from it rather
 * than fixed ids.
 */
package sample.gourmem.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Date;
import java.util.List;

import org.apache.commons.configuration.Configuration;
import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.util.Criteria;
import org.junit.BeforeClass;
import org.junit.Test;

import sample.gourmem.dao.TbCategory;
import sample.gourmem.dao.TbGetno;
import sample.gourmem.dao.TbGetnoPeer;
import sample.gourmem.dao.TbMessage;
import sample.gourmem.dao.TbMessagePeer;
import sample.gourmem.dao.TbShop;
import sample.gourmem.dao.TbStation;
import sample.gourmem.web.extend.TorqueInit;

/** BizLogic against the database that setup-db.sh prepares. */
public class BizLogicTest
{
	private final BizLogic biz = new BizLogic();

	@BeforeClass
	public static void initTorque() throws Exception {
		new TorqueInit().init(null, null);
		new BizLogic().initData();
	}

	@Test
	public void logonFindsMemberByEmail() throws Exception {
		// A registered e-mail returns its member. An unknown one must throw, and fail() catches
		// the case where it does not.
		assertEquals("山田太郎", biz.checkLogon("taro@example.com").getMemName());
		try {
			biz.checkLogon("nobody@example.com");
			fail();
		}
		catch(LogonFailException e) {
			assertEquals("nobody@example.com", e.getMessage());
		}
	}

	@Test
	public void listsHoldSampleRowsInKeyOrder() throws Exception {
		// The fixed indexes depend on the key order that each list method applies to the sample
		// rows.
		assertEquals("和食", ((TbCategory)biz.getCategoryList().get(0)).getCategoryName());
		assertEquals("池袋", ((TbStation)biz.getStationList().get(2)).getStationName());
		assertEquals(5, biz.getPurposeList().size());
		List shops = biz.getShopList();
		assertEquals(5, shops.size());
		TbShop shop = (TbShop)shops.get(1);
		assertEquals("渋谷飯店", shop.getShopName());
		assertEquals("中華", shop.getTbCategory().getCategoryName());
		assertEquals("渋谷", shop.getTbStation().getStationName());
	}

	@Test
	public void postedMessagesGetConsecutiveNumbers() throws Exception {
		// Starting from a counter of n, the first post must get n+1, the second n+2, and the
		// counter must end at n+2.
		int before = curno();
		TbMessage first = message("一回目");
		TbMessage second = message("二回目");
		biz.addShopMessage(first);
		biz.addShopMessage(second);

		assertEquals(before + 1, first.getMessageId());
		assertEquals(before + 2, second.getMessageId());
		assertEquals(before + 2, curno());
		TbMessage stored = TbMessagePeer.retrieveByPK(before + 2);
		assertEquals("二回目", stored.getMessageBody());
		assertEquals("hanako@example.com", stored.getMemEmail());
	}

	@Test
	public void postWaitsForANumberTakenElsewhere() throws Exception {
		int before = curno();
		// another server holds the next number in a transaction still open
		Configuration conf = Torque.getConfiguration().subset("dsfactory.gourmem.connection");
		// A second raw JDBC connection, built from the same Torque connection settings, with
		// auto-commit off. Its UPDATE holds the counter row lock until commit.
		Connection other = DriverManager.getConnection(conf.getString("url"), conf.getString("user"), conf.getString("password"));
		other.setAutoCommit(false);
		other.createStatement().executeUpdate("UPDATE TB_GETNO SET CURNO = CURNO + 1 WHERE KBNNO = 'TB_MESSAGE'");
		final TbMessage msg = message("同時投稿");
		Thread poster = new Thread() {
			public void run() {
				try {
					biz.addShopMessage(msg);
				}
				catch(TorqueException e) {
				}
			}
		};
		// The poster blocks on the locked row. The 500 ms sleep gives it time to reach its UPDATE
		// before the other connection commits, and its own increment then lands on top, giving
		// before+2. Exceptions in the thread are swallowed, so a failure shows up only as a wrong
		// id.
		poster.start();
		Thread.sleep(500);
		other.commit();
		other.close();
		poster.join();

		assertEquals(before + 2, msg.getMessageId());
		assertEquals(before + 2, curno());
	}

	@Test
	public void failedPostKeepsTheNumber() throws Exception {
		int before = curno();
		TbMessage msg = message("存在しない店舗");
		// The test expects shop 999 to be absent, so the insert fails. The counter must then stay
		// at its starting value, because the rollback undoes the increment.
		msg.setShopId(999);
		try {
			biz.addShopMessage(msg);
			fail();
		}
		catch(TorqueException e) {
			assertEquals(before, curno());
		}
	}

	@Test
	public void initDataCreatesMissingRowFromHighestMessageOnly() throws Exception {
		int highest = curno();
		Criteria crit = new Criteria();
		crit.add(TbGetnoPeer.KBNNO, BizLogic.KBN_MESSAGE);
		// Deleting the counter row makes initData rebuild it from the highest message id. That
		// equals the old counter only because every stored message took its number from the
		// counter.
		TbGetnoPeer.doDelete(crit);

		biz.initData();
		assertEquals(highest, curno());

		TbGetno getno = TbGetnoPeer.retrieveByPK(BizLogic.KBN_MESSAGE);
		// Setting the counter 10 above the highest id shows that initData leaves an existing row
		// untouched. The lines that follow restore the value for the other tests.
		getno.setCurno(highest + 10);
		TbGetnoPeer.doUpdate(getno);
		biz.initData();
		assertEquals(highest + 10, curno());

		getno.setCurno(highest);
		TbGetnoPeer.doUpdate(getno);
	}

	private static int curno() throws Exception {
		return TbGetnoPeer.retrieveByPK(BizLogic.KBN_MESSAGE).getCurno();
	}

	/**
	 * Builds an unsaved message for shop 3 and purpose 4. Its id is left for addShopMessage to
	 * assign.
	 */
	private static TbMessage message(String body) throws Exception {
		TbMessage msg = new TbMessage();
		msg.setShopId(3);
		msg.setMemEmail("hanako@example.com");
		msg.setRating("4");
		msg.setMessageBody(body);
		msg.setPurposeCd(new Integer(4));
		msg.setWrittenDate(new Date());
		return msg;
	}
}
