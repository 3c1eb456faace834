package sample.gourmem.dao.map;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.DatabaseMap;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;

/**
 * Builds the map of the TB_SHOP table for TbShopPeer.
 */
public class TbShopMapBuilder implements MapBuilder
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

        dbMap.addTable("TB_SHOP");
        TableMap tMap = dbMap.getTable("TB_SHOP");

        tMap.setPrimaryKeyMethod("none");

        tMap.addPrimaryKey("TB_SHOP.SHOP_ID", new Integer(0));
        tMap.addColumn("TB_SHOP.SHOP_NAME", new String());
        tMap.addForeignKey(
            "TB_SHOP.CATEGORY_CD", new String(), "TB_CATEGORY", "CATEGORY_CD");
        tMap.addColumn("TB_SHOP.SHOP_TEL", new String());
        tMap.addForeignKey(
            "TB_SHOP.STATION_ID", new Integer(0), "TB_STATION", "STATION_ID");
    }
}
