/*
 * Registers the TB_MESSAGE table and its columns in the gourmem database map. doBuild first gets
 * the table through the shared addTable, then declares the key, the foreign keys and the plain
 * columns. The sample object passed with each column gives that column's Java type.
 */
package sample.gourmem.dao.map;

import java.util.Date;

import org.apache.torque.TorqueException;
import org.apache.torque.map.TableMap;

/**
 * Builds the map of the TB_MESSAGE table for TbMessagePeer.
 */
public class TbMessageMapBuilder extends BaseMapBuilder
{
    /**
     * The doBuild() method builds the DatabaseMap
     *
     * @throws TorqueException
     */
    public void doBuild() throws TorqueException
    {
        TableMap tMap = addTable("TB_MESSAGE");

        // Torque never generates MESSAGE_ID, since addTable set the key method to none.
        tMap.addPrimaryKey("TB_MESSAGE.MESSAGE_ID", new Integer(0));
        tMap.addForeignKey(
            "TB_MESSAGE.SHOP_ID", new Integer(0), "TB_SHOP", "SHOP_ID");
        tMap.addForeignKey(
            "TB_MESSAGE.MEM_EMAIL", new String(), "TB_MEMBER", "MEM_EMAIL");
        tMap.addColumn("TB_MESSAGE.RATING", new String());
        tMap.addColumn("TB_MESSAGE.MESSAGE_BODY", new String());
        tMap.addForeignKey(
            "TB_MESSAGE.PURPOSE_CD", new Integer(0), "TB_PURPOSE", "PURPOSE_CD");
        tMap.addColumn("TB_MESSAGE.WRITTEN_DATE", new Date());
    }
}
