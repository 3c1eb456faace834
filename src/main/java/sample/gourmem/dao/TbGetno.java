/*
 * Adds no members; all behavior comes from BaseTbGetno, flagged as Torque Persistent.
 */
package sample.gourmem.dao;

import org.apache.torque.om.Persistent;

public class TbGetno
    extends BaseTbGetno
    implements Persistent
{
}
