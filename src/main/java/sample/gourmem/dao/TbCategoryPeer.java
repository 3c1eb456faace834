/*
 * Declares no members, so every method and constant comes from BaseTbCategoryPeer.
 */
package sample.gourmem.dao;

public class TbCategoryPeer
    extends BaseTbCategoryPeer
{
}
