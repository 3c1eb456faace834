/*
 * Adds no members; all behavior comes from BaseTbMessage, flagged as Torque Persistent.
 */
package sample.gourmem.dao;

import org.apache.torque.om.Persistent;

public class TbMessage
    extends BaseTbMessage
    implements Persistent
{
}
