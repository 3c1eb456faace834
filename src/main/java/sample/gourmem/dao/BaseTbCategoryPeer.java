package sample.gourmem.dao;

import com.workingdogs.village.DataSetException;
import com.workingdogs.village.Record;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.om.ObjectKey;
import org.apache.torque.util.BasePeer;
import org.apache.torque.util.Criteria;

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to TbCategoryPeer
 */
public abstract class BaseTbCategoryPeer
    extends BasePeer
{
    /** Name of the database. */
    public static final String DATABASE_NAME = "gourmem";

    /** the table name for this class */
    public static final String TABLE_NAME = "TB_CATEGORY";

    /** the column name for the CATEGORY_CD field */
    public static final String CATEGORY_CD = "TB_CATEGORY.CATEGORY_CD";

    /** the column name for the CATEGORY_NAME field */
    public static final String CATEGORY_NAME = "TB_CATEGORY.CATEGORY_NAME";

    /** A class that can be returned by this peer. */
    protected static final Class CLASS_DEFAULT;

    static
    {
        if (Torque.isInit())
        {
            try
            {
                getMapBuilder();
            }
            catch (Exception e)
            {
                category.error("Could not initialize Peer", e);
            }
        }
        else
        {
            Torque.registerMapBuilder("sample.gourmem.dao.map.TbCategoryMapBuilder");
        }

        CLASS_DEFAULT = initClass("sample.gourmem.dao.TbCategory");
    }

    /**
     * Get the MapBuilder related to this peer.
     *
     * @return the associated MapBuilder object
     */
    public static MapBuilder getMapBuilder()
        throws TorqueException
    {
        return BasePeer.getMapBuilder(
            "sample.gourmem.dao.map.TbCategoryMapBuilder");
    }

    /**
     * Class to use when base builders must load the class
     * specified when the peer was created.
     *
     * @param className the classname with the custom peers
     * @return the class represented by <I>className</I>
     */
    private static Class initClass(String className)
    {
        Class c = null;
        try
        {
            c = Class.forName(className);
        }
        catch (Throwable t)
        {
            category.error("Could not load " + className, t);
            if (t instanceof Error)
            {
                throw (Error) t.fillInStackTrace();
            }
        }
        return c;
    }

    /**
     * This method is called by the generated doSelect()
     * which adds the select columns to the supplied Criteria.
     *
     * @param criteria the Criteria to populate
     * @throws TorqueException
     */
    public static void addSelectColumns(Criteria criteria)
        throws TorqueException
    {
        criteria.addSelectColumn(CATEGORY_CD);
        criteria.addSelectColumn(CATEGORY_NAME);
    }

    /**
     * Create a TbCategory from a row.
     *
     * @param row Record
     * @param offset int
     * @param cls the class to instantiate
     * @return TbCategory
     * @throws TorqueException
     */
    public static TbCategory row2Object(Record row,
                                        int offset,
                                        Class cls) throws TorqueException
    {
        try
        {
            TbCategory obj = (TbCategory) cls.newInstance();
            obj.setCategoryCd(row.getValue(offset + 0).asString());
            obj.setCategoryName(row.getValue(offset + 1).asString());
            obj.setModified(false);
            obj.setNew(false);
            return obj;
        }
        catch (InstantiationException e)
        {
            throw new TorqueException(e);
        }
        catch (IllegalAccessException e)
        {
            throw new TorqueException(e);
        }
        catch (DataSetException e)
        {
            throw new TorqueException(e);
        }
    }

    /**
     * Method to return many TbCategory objects.
     *
     * @param criteria the criteria to search for, as defined in BasePeer
     * @return List of TbCategory objects
     * @throws TorqueException
     */
    public static List doSelect(Criteria criteria)
        throws TorqueException
    {
        return doSelect(criteria, (Connection) null);
    }

    /**
     * Method to return many TbCategory objects.
     *
     * @param criteria the criteria to search for, as defined in BasePeer
     * @param con the java.sql.Connection to use, or null
     * @return List of TbCategory objects
     * @throws TorqueException
     */
    public static List doSelect(Criteria criteria, Connection con)
        throws TorqueException
    {
        if (criteria.getSelectColumns().size() == 0)
        {
            addSelectColumns(criteria);
        }
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }
        List records = (con == null)
            ? BasePeer.doSelect(criteria)
            : BasePeer.doSelect(criteria, con);

        List results = new ArrayList(records.size());
        for (int i = 0; i < records.size(); i++)
        {
            results.add(row2Object((Record) records.get(i), 1, getOMClass()));
        }
        return results;
    }

    /**
     * The class that the Peer will make instances of.
     *
     * @return Class
     * @throws TorqueException
     */
    public static Class getOMClass()
        throws TorqueException
    {
        return CLASS_DEFAULT;
    }

    /**
     * Method to insert a TbCategory object to a database.
     *
     * @param obj the object to insert
     * @param con the connection to use
     * @throws TorqueException
     */
    public static void doInsert(TbCategory obj, Connection con)
        throws TorqueException
    {
        BasePeer.doInsert(buildCriteria(obj), con);
        obj.setNew(false);
        obj.setModified(false);
    }

    /**
     * Method to update a TbCategory object in a database.
     *
     * @param obj the object to update
     * @param con the connection to use
     * @throws TorqueException
     */
    public static void doUpdate(TbCategory obj, Connection con)
        throws TorqueException
    {
        Criteria criteria = buildCriteria(obj);
        Criteria selectCriteria = new Criteria(DATABASE_NAME, 2);
        selectCriteria.put(CATEGORY_CD, criteria.remove(CATEGORY_CD));
        BasePeer.doUpdate(selectCriteria, criteria, con);
        obj.setModified(false);
    }

    /**
     * Build a Criteria object from the data object for this peer.
     *
     * @param obj the data object
     * @return a populated Criteria object
     */
    public static Criteria buildCriteria(TbCategory obj)
    {
        Criteria criteria = new Criteria(DATABASE_NAME);
        criteria.add(CATEGORY_CD, obj.getCategoryCd());
        criteria.add(CATEGORY_NAME, obj.getCategoryName());
        return criteria;
    }

    /**
     * Retrieve a single object by pk
     *
     * @param pk the primary key
     * @return TbCategory
     * @throws TorqueException
     */
    public static TbCategory retrieveByPK(ObjectKey pk)
        throws TorqueException
    {
        Connection db = null;
        try
        {
            db = Torque.getConnection(DATABASE_NAME);
            Criteria criteria = new Criteria();
            criteria.add(CATEGORY_CD, pk);
            List v = doSelect(criteria, db);
            if (v.size() != 1)
            {
                throw new TorqueException(
                    "Failed to select one and only one row.");
            }
            return (TbCategory) v.get(0);
        }
        finally
        {
            Torque.closeConnection(db);
        }
    }
}
