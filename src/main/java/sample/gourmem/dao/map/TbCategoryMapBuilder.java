package sample.gourmem.dao.map;

import org.apache.torque.TorqueException;
import org.apache.torque.map.TableMap;

/**
 * Builds the map of the TB_CATEGORY table for TbCategoryPeer.
 */
public class TbCategoryMapBuilder extends BaseMapBuilder
{
    /**
     * The doBuild() method builds the DatabaseMap
     *
     * @throws TorqueException
     */
    public void doBuild() throws TorqueException
    {
        TableMap tMap = addTable("TB_CATEGORY");

        tMap.addPrimaryKey("TB_CATEGORY.CATEGORY_CD", new String());
        tMap.addColumn("TB_CATEGORY.CATEGORY_NAME", new String());
    }
}
