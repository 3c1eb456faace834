package sample.gourmem.dao.map;

import java.util.Date;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.DatabaseMap;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;

/**
 * Builds the map of the TB_MESSAGE table for TbMessagePeer.
 */
public class TbMessageMapBuilder implements MapBuilder
{
    /**
     * The database map.
     */
    private DatabaseMap dbMap = null;

    /**
     * Tells us if this DatabaseMapBuilder is built so that we
     * don't have to re-build it every time.
     *
     * @return true if this DatabaseMapBuilder is built
     */
    public boolean isBuilt()
    {
        return dbMap != null;
    }

    /**
     * Gets the databasemap this map builder built.
     *
     * @return the databasemap
     */
    public DatabaseMap getDatabaseMap()
    {
        return this.dbMap;
    }

    /**
     * The doBuild() method builds the DatabaseMap
     *
     * @throws TorqueException
     */
    public void doBuild() throws TorqueException
    {
        dbMap = Torque.getDatabaseMap("gourmem");

        dbMap.addTable("TB_MESSAGE");
        TableMap tMap = dbMap.getTable("TB_MESSAGE");

        tMap.setPrimaryKeyMethod("none");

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
