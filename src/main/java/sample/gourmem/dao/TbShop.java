/*
 * Adds no members; BaseTbShop supplies everything, including setStationId, save and copy used by
 * BaseTbStation.
 */
package sample.gourmem.dao;

import org.apache.torque.om.Persistent;

public class TbShop
    extends BaseTbShop
    implements Persistent
{
}
