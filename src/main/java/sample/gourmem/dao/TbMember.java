/*
 * Adds no members; BaseTbMember supplies everything, including setStationId and save used by
 * BaseTbStation.
 */
package sample.gourmem.dao;

import org.apache.torque.om.Persistent;

public class TbMember
    extends BaseTbMember
    implements Persistent
{
}
