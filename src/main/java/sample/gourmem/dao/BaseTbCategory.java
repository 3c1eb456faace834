package sample.gourmem.dao;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.torque.TorqueException;
import org.apache.torque.om.BaseObject;
import org.apache.torque.om.ObjectKey;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.Criteria;
import org.apache.torque.util.Transaction;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to TbCategory
 */
public abstract class BaseTbCategory
    extends BaseObject
{
    /** The value for the categoryCd field */
    private String category_cd;

    /** The value for the categoryName field */
    private String category_name;

    /** Collection to store aggregation of collTbShops */
    protected List collTbShops;

    /**
     * Get the CategoryCd
     *
     * @return String
     */
    public String getCategoryCd()
    {
        return category_cd;
    }

    /**
     * Set the value of CategoryCd
     *
     * @param v new value
     */
    public void setCategoryCd(String v) throws TorqueException
    {
        if (!ObjectUtils.equals(this.category_cd, v))
        {
            this.category_cd = v;
            setModified(true);
        }

        if (collTbShops != null)
        {
            for (int i = 0; i < collTbShops.size(); i++)
            {
                ((TbShop) collTbShops.get(i))
                    .setCategoryCd(v);
            }
        }
    }

    /**
     * Get the CategoryName
     *
     * @return String
     */
    public String getCategoryName()
    {
        return category_name;
    }

    /**
     * Set the value of CategoryName
     *
     * @param v new value
     */
    public void setCategoryName(String v)
    {
        if (!ObjectUtils.equals(this.category_name, v))
        {
            this.category_name = v;
            setModified(true);
        }
    }

    /**
     * Temporary storage of collTbShops to save a possible db hit in
     * the event objects are add to the collection, but the
     * complete collection is never requested.
     */
    protected void initTbShops()
    {
        if (collTbShops == null)
        {
            collTbShops = new ArrayList();
        }
    }

    /**
     * Method called to associate a TbShop object to this object
     * through the TbShop foreign key attribute
     *
     * @param l TbShop
     * @throws TorqueException
     */
    public void addTbShop(TbShop l) throws TorqueException
    {
        getTbShops().add(l);
        l.setTbCategory((TbCategory) this);
    }

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the TbShops of this
     * TbCategory from storage, or an empty collection for a new one.
     *
     * @throws TorqueException
     */
    public List getTbShops() throws TorqueException
    {
        if (collTbShops == null)
        {
            if (isNew())
            {
                collTbShops = new ArrayList();
            }
            else
            {
                Criteria criteria = new Criteria(10);
                criteria.add(TbShopPeer.CATEGORY_CD, getCategoryCd());
                collTbShops = TbShopPeer.doSelect(criteria);
            }
        }
        return collTbShops;
    }

    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.
     *
     * @throws Exception Torque exception
     */
    public void save() throws Exception
    {
        save(TbCategoryPeer.getMapBuilder()
                .getDatabaseMap().getName());
    }

    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  This method is
     * transactional.
     *
     * @param dbName Torque database name
     * @throws TorqueException Torque exception
     */
    public void save(String dbName) throws TorqueException
    {
        Connection con = null;
        try
        {
            con = Transaction.begin(dbName);
            save(con);
            Transaction.commit(con);
        }
        catch (TorqueException e)
        {
            Transaction.safeRollback(con);
            throw e;
        }
    }

    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  This method is
     * not transactional, and the caller is responsible for passing in
     * a valid connection.
     *
     * @param con the connection to use
     * @throws TorqueException Torque exception
     */
    public void save(Connection con) throws TorqueException
    {
        if (isModified())
        {
            if (isNew())
            {
                TbCategoryPeer.doInsert((TbCategory) this, con);
            }
            else
            {
                TbCategoryPeer.doUpdate((TbCategory) this, con);
            }
        }
    }

    /**
     * returns an ObjectKey that will be used for table relations
     * to identify this object uniquely in the database.
     *
     * @return ObjectKey
     */
    public ObjectKey getPrimaryKey()
    {
        return SimpleKey.keyFor(getCategoryCd());
    }
}
