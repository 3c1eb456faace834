package sample.gourmem.dao.map;

import org.apache.torque.TorqueException;
import org.apache.torque.map.TableMap;

/**
 * Builds the map of the TB_SHOP table for TbShopPeer.
 */
public class TbShopMapBuilder extends BaseMapBuilder
{
    /**
     * The doBuild() method builds the DatabaseMap
     *
     * @throws TorqueException
     */
    public void doBuild() throws TorqueException
    {
        TableMap tMap = addTable("TB_SHOP");

        tMap.addPrimaryKey("TB_SHOP.SHOP_ID", new Integer(0));
        tMap.addColumn("TB_SHOP.SHOP_NAME", new String());
        tMap.addForeignKey(
            "TB_SHOP.CATEGORY_CD", new String(), "TB_CATEGORY", "CATEGORY_CD");
        tMap.addColumn("TB_SHOP.SHOP_TEL", new String());
        tMap.addForeignKey(
            "TB_SHOP.STATION_ID", new Integer(0), "TB_STATION", "STATION_ID");
    }
}
