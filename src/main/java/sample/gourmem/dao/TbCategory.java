/*
 * Adds no members; all behavior comes from BaseTbCategory, flagged as Torque Persistent.
 */
package sample.gourmem.dao;

import org.apache.torque.om.Persistent;

public class TbCategory
    extends BaseTbCategory
    implements Persistent
{
}
