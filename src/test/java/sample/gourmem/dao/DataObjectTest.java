/*
 * Tests two things on the generated data objects. The first is that a save rejected for a taken
 * key succeeds once the key is changed and the object is no longer new. The second is that copy()
 * gives related rows that are all new, while the originals stay stored.
 */
package sample.gourmem.dao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.apache.torque.TorqueException;
import org.apache.torque.om.Persistent;
import org.apache.torque.om.SimpleKey;
import org.junit.BeforeClass;
import org.junit.Test;

import sample.gourmem.biz.BizLogic;
import sample.gourmem.web.extend.TorqueInit;

/** The data objects' save and copy against the database that setup-db.sh prepares. */
public class DataObjectTest
{
	@BeforeClass
	public static void initTorque() throws Exception {
		new TorqueInit().init(null, null);
		new BizLogic().initData();
	}

	/**
	 * Each object first gets a key that the sample data already holds (for TB_GETNO, the row
	 * initData ensures), so the first save must fail. saveAgain then moves it to a free key. The
	 * finally block deletes the free-key rows with dependent rows first, leaving the database as
	 * it was.
	 */
	@Test
	public void saveWritesAfterAFailedSave() throws Exception {
		try {
			TbGetno getno = new TbGetno();
			getno.setKbnno("TB_MESSAGE");
			saveAgain(getno, "TB_RETRY");
			TbStation station = new TbStation();
			station.setStationId(new Integer(1));
			station.setStationName("再登録");
			saveAgain(station, "90");
			TbPurpose purpose = new TbPurpose();
			purpose.setPurposeCd(new Integer(1));
			purpose.setPurposeName("再登録");
			saveAgain(purpose, "90");
			TbShop shop = new TbShop();
			shop.setShopId(1);
			shop.setShopName("再登録");
			saveAgain(shop, "90");
			TbMember member = new TbMember();
			member.setMemEmail("taro@example.com");
			member.setMemName("再登録");
			saveAgain(member, "retry@example.com");
			// This message points at shop 90 and the member key saved just above, so it can only
			// be stored if those earlier retries succeeded.
			TbMessage message = new TbMessage();
			message.setMessageId(1);
			message.setShopId(90);
			message.setMemEmail("retry@example.com");
			saveAgain(message, "90000");
		}
		finally {
			TbMessagePeer.doDelete(SimpleKey.keyFor(90000));
			TbMemberPeer.doDelete(SimpleKey.keyFor("retry@example.com"));
			TbShopPeer.doDelete(SimpleKey.keyFor(90));
			TbPurposePeer.doDelete(SimpleKey.keyFor(90));
			TbStationPeer.doDelete(SimpleKey.keyFor(90));
			TbGetnoPeer.doDelete(SimpleKey.keyFor("TB_RETRY"));
		}
	}

	@Test
	public void copyLeavesTheOriginalsRowsAlone() throws Exception {
		// Sample rows must have related messages, shops or members, because assertCopied rejects
		// an empty original list.
		TbShop shop = TbShopPeer.retrieveByPK(1);
		assertCopied(shop.getTbMessages(), shop.copy().getTbMessages());
		TbMember member = TbMemberPeer.retrieveByPK("taro@example.com");
		assertCopied(member.getTbMessages(), member.copy().getTbMessages());
		TbPurpose purpose = TbPurposePeer.retrieveByPK(new Integer(2));
		assertCopied(purpose.getTbMessages(), purpose.copy().getTbMessages());
		TbStation station = TbStationPeer.retrieveByPK(SimpleKey.keyFor(1));
		TbStation copy = station.copy();
		assertCopied(station.getTbShops(), copy.getTbShops());
		assertCopied(station.getTbMembers(), copy.getTbMembers());
	}

	/**
	 * The first save must throw a TorqueException, otherwise fail() ends the test. The key is
	 * passed as a string even for integer keys.
	 */
	private static void saveAgain(Persistent obj, String freeKey) throws Exception {
		try {
			obj.save();
			fail();
		}
		catch(TorqueException e) {
			obj.setPrimaryKey(freeKey);
			obj.save();
			assertFalse(obj.isNew());
		}
	}

	/**
	 * The copied list must match the original's size. Every original is stored, and every copy is
	 * new.
	 */
	private static void assertCopied(List originals, List copies) {
		assertFalse(originals.isEmpty());
		assertEquals(originals.size(), copies.size());
		for(int i=0; i<originals.size(); i++) {
			assertFalse(((Persistent)originals.get(i)).isNew());
			assertTrue(((Persistent)copies.get(i)).isNew());
		}
	}
}
