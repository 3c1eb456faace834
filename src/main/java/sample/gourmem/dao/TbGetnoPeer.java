/*
 * Declares no members, so every method and constant comes from BaseTbGetnoPeer.
 */
package sample.gourmem.dao;

public class TbGetnoPeer
    extends BaseTbGetnoPeer
{
}
