/*
 * Adds no members; all behavior comes from BaseTbPurpose, flagged as Torque Persistent.
 */
package sample.gourmem.dao;

import org.apache.torque.om.Persistent;

public class TbPurpose
    extends BaseTbPurpose
    implements Persistent
{
}
