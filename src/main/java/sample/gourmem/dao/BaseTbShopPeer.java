package sample.gourmem.dao;

import com.workingdogs.village.DataSetException;
import com.workingdogs.village.QueryDataSet;
import com.workingdogs.village.Record;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;
import org.apache.torque.om.ObjectKey;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.BasePeer;
import org.apache.torque.util.Criteria;

/**
 * You should not use this class directly.  It should not even be
 * extended, but it is public for scoping reasons.  All the
 * functionality for this class and the TbShopPeer is here. But Peers
 * that extend this one should exist in case any customization is
 * ever needed.
 */
public abstract class BaseTbShopPeer
    extends BasePeer
{
	/** the default database name for this class */
    public static final String DATABASE_NAME = "gourmem";

	/** the table name for this class */
    public static final String TABLE_NAME = "TB_SHOP";

    /** A class that can be returned by this peer. */
    protected static final String CLASSNAME_DEFAULT =
        "sample.gourmem.dao.TbShop";

    /** A class that can be returned by this peer. */
    protected static final Class CLASS_DEFAULT;

    /**
     * If Torque is already initialized, the map is built now. Otherwise only the builder's class
     * name is registered. Errors here are only logged, so the class still loads.
     */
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
            Torque.registerMapBuilder("sample.gourmem.dao.map.TbShopMapBuilder");
        }
        // Can be null when loading fails with a Throwable that is not an Error, because initClass
        // then returns null.
        CLASS_DEFAULT = initClass(CLASSNAME_DEFAULT);
    }
  	/** number of columns for this peer */
    public static final int numColumns = 5;

    /** the column name for the SHOP_ID field */
    public static final String SHOP_ID
        = TABLE_NAME + '.' + "SHOP_ID";
    /** the column name for the SHOP_NAME field */
    public static final String SHOP_NAME
        = TABLE_NAME + '.' + "SHOP_NAME";
    /** the column name for the CATEGORY_CD field */
    public static final String CATEGORY_CD
        = TABLE_NAME + '.' + "CATEGORY_CD";
    /** the column name for the SHOP_TEL field */
    public static final String SHOP_TEL
        = TABLE_NAME + '.' + "SHOP_TEL";
    /** the column name for the STATION_ID field */
    public static final String STATION_ID
        = TABLE_NAME + '.' + "STATION_ID";

    /**
     * Returns a MapBuilder for this class.
     * Used in Torque to initialize this package.
     *
     * @return the MapBuilder for this class
     * @throws TorqueException if the MapBuilder can't be initialized
     */
    public static MapBuilder getMapBuilder()
        throws TorqueException
    {
        return BasePeer
            .getMapBuilder("sample.gourmem.dao.map.TbShopMapBuilder");
    }

    /**
     * This method returns the class for this class.
     *
     * @param classname name of the class which should be initialized
     * @return the class for this class
     */
    private static Class initClass(String classname)
    {
        Class c = null;
        try
        {
            c = Class.forName(classname);
        }
        catch (Throwable t)
        {
            category.error(
                "A FATAL ERROR has occurred which should not "
                + "have happened under any circumstance.  Please notify "
                + "the Turbine developers <turbine-dev@jakarta.apache.org> "
                + "and give as many details as possible (including the error "
                + "stack trace).", t);
            // Errors are rethrown. Any other Throwable is only logged and null is returned.
            if (t instanceof Error)
            {
                throw (Error) t.fillInStackTrace();
            }
        }
        return c;
    }

  /**
   * Performs an SQL query, retrieving a resultset of results and passing
   * it in as a resultset.
   *
   * @param results  resultset to use
   * @return List of objects
   * @exception TorqueException Any exceptions caught during processing
   *            will be rethrown wrapped into a TorqueException.
   **/
    public static List resultSet2Objects(ResultSet results)
        throws TorqueException
    {
        try
        {
            QueryDataSet qds = null;
            List rows = null;
            try
            {
                // The QueryDataSet is closed in finally even if reading rows throws. Objects are
                // built afterwards, from rows already read.
                qds = new QueryDataSet(results);
                rows = getSelectResults(qds);
            }
            finally
            {
                if(qds != null)
                {
                    qds.close();
                }
            }
            return populateObjects(rows);
        }
        catch(SQLException e)
        {
            throw new TorqueException(e);
        }
        catch(DataSetException e)
        {
            throw new TorqueException(e);
        }
    }

    /**
     * Method to do inserts into this table based on a criteria using this
     * class's peer
     *
     * @param criteria THE Criteria to use when doing the insert
     * @return the primary key for the object that was inserted
     * @throws TorqueException if a failure occurred while updating the table
     */
    public static ObjectKey doInsert(final Criteria criteria)
        throws TorqueException
    {
        return doInsert(criteria, (Connection) null);
    }

    /**
     * Method to do inserts into this table based on a criteria using this
     * class's peer
     *
     * @param criteria THE Criteria to use when doing the insert
     * @param con the connection to use
     * @return the primary key for the object that was inserted
     * @throws TorqueException if a failure occurred while updating the table
     */
    public static ObjectKey doInsert(final Criteria criteria, Connection con)
        throws TorqueException
    {
        // Set the correct dbName if it has not been overridden
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }

        // A null connection lets BasePeer take and release its own connection.
        if (con == null)
        {
            return BasePeer.doInsert(criteria);
        }
        else
        {
            return BasePeer.doInsert(criteria, con);
        }
    }

    /**
     * Method to add all the columns of Criteria to the list of columns
     * that should be returned by this query. This method creates a
     * static list so that all the columns don't need to be added
     * manually.
     *
     * @param criteria The Criteria to modify
     * @throws TorqueException if adding selected columns fails
     */
    public static void addSelectColumns(Criteria criteria) throws TorqueException
    {
        // The column order here must match populateObject, which reads values by position
        // (startcol + 0 to startcol + 4) and not by name. Reordering one without the other puts
        // values into the wrong fields.
        criteria.addSelectColumn(SHOP_ID);
        criteria.addSelectColumn(SHOP_NAME);
        criteria.addSelectColumn(CATEGORY_CD);
        criteria.addSelectColumn(SHOP_TEL);
        criteria.addSelectColumn(STATION_ID);

    }

    /**
     *  given a jdbc ResultSet, and a list to place the resultant objects
     *  and classname, this method will instantiate the Peer objects
     *  and add them to the list supplied.
     *
     * @param row C the row of the dataset to use
     * @param startcol the first column to use
     * @param cls The classname of the om class to be added to the list
     * @return A Object filled with values from the dataset
     * @throws TorqueException if the Object cannot be created
     */
     public static TbShop row2Object(Record row,
        int startcol, Class cls)
        throws TorqueException
    {
        try
        {
            // cls needs an accessible no-argument constructor. Instantiation failures are wrapped
            // in TorqueException.
            TbShop obj = (TbShop) cls.newInstance();
            populateObject(row, startcol, obj);
            // The setters above mark the object modified. Both flags are reset so that a loaded
            // row is not seen as changed, and save() updates it rather than inserting it.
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
        }

    /**
     *  given a jdbc ResultSet, and a list to place the resultant objects
     *  and classname, this method will instantiate the Peer objects
     *  and add them to the list supplied.
     *
     * @param row C the row of the dataset to use
     * @param startcol the first column to use
     * @param obj the object that has to be populated
     * @throws TorqueException thrown if population fails
     */
    public static void populateObject(
        Record row, int startcol, TbShop obj)
        throws TorqueException
    {
        try
        {
            // Village record columns are 1-based. populateObjects passes 1, and join selects pass
            // an offset past the first table's columns.
            obj.setShopId(row.getValue(startcol + 0).asInt());
            obj.setShopName(row.getValue(startcol + 1).asString());
            obj.setCategoryCd(row.getValue(startcol + 2).asString());
            obj.setShopTel(row.getValue(startcol + 3).asString());
            // asIntegerObj keeps SQL NULL as null. SHOP_ID is read with asInt as a primitive.
            obj.setStationId(row.getValue(startcol + 4).asIntegerObj());
        }
        catch (DataSetException e)
        {
            throw new TorqueException(e);
        }
    }

    /**
     * Method for performing SELECT queries
     *
     * @param criteria A Criteria object containing values used in where
     *      clause.
     * @return List 
     * @throws TorqueException if an error occurs
     */
    public static List doSelect(Criteria criteria)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria));
    }

    /**
     * Method for performing SELECT queries
     *
     * @param criteria A Criteria object containing values used in where
     *      clause.
     * @param con the connection to use
     * @return List 
     * @throws TorqueException if an error occurs
     */
    public static List doSelect(Criteria criteria, Connection con)
        throws TorqueException
    {
        return  populateObjects(doSelectVillageRecords(criteria, con));
    }

    /**
     * Method for performing SELECT queries.
     * Returns a list of village records instead of ObjectModels.
     *
     * @param criteria A Criteria object containing values used in where
     *      clause.
     * @return List list of Village Records
     * @throws TorqueException if an error occurs
     */
    public static List doSelectVillageRecords(Criteria criteria)
        throws TorqueException
    {
        return doSelectVillageRecords(criteria, (Connection) null);
    }

    /**
     * Method for performing SELECT queries.
     * Returns a list of village records instead of ObjectModels.
     *
     * @param criteria A Criteria object containing values used in where
     *      clause.
     * @param con Connection the database connection to use
     * @return List list of Village Records
     * @throws TorqueException if an error occurs
     */
    public static List doSelectVillageRecords(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Add select columns for the table if it hasn't been setup
        // in the surrounding code.
        if(criteria.getSelectColumns().size() == 0)
        {
            // Added only when the caller chose no columns. populateObjects still reads five values
            // from column 1 onward.
            addSelectColumns(criteria);
        }

        // Set the correct dbName if it has not been overridden.
        // criteria.getDbName() will return the same object if not set to
        // another value so == check is okay and faster
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            // Uses a reference comparison, as the existing comment says, so a name set elsewhere
            // is left alone.
            criteria.setDbName(DATABASE_NAME);
        }
        if (con == null)
        {
            return BasePeer.doSelect(criteria);
        }
        else
        {
            return BasePeer.doSelect(criteria, con);
        }
    }

    /**
     * populate the object using the records.
     *
     * @param records  Records
     * @return List of populated Objects
     * @throws TorqueException if an error ioccurs
     */
    public static List populateObjects(List records)
        throws TorqueException
    {
        // Sized to the record count, one object per row. An empty record list gives an empty list.
        List results = new ArrayList(records.size());
        // populate the object(s)
            for (int i = 0; i < records.size(); i++)
        {
            Record row = (Record) records.get(i);
            results.add(TbShopPeer.row2Object(row, 1,
                TbShopPeer.getOMClass()));
        }
        return results;
    }

    /**
     * The class that the Peer will make instances of.
     *
     * @return TbShop
     */
    public static Class getOMClass()
        throws TorqueException
    {
        return CLASS_DEFAULT;
    }

    /**
     * Method for performing UPDATE queries.
     */
    public static void doUpdate(Criteria criteria)
        throws TorqueException
    {
        doUpdate(criteria, (Connection) null);
    }

    /**
     * Method for performing UPDATE queries.
     */
    public static void doUpdate(Criteria criteria, Connection con)
        throws TorqueException
    {
        // The SHOP_ID value is taken out of the passed criteria and becomes the WHERE condition.
        // The columns left in the criteria become the SET values, so the key column itself is
        // never rewritten. The passed Criteria is changed by this call.
        Criteria selectCriteria = new Criteria(DATABASE_NAME, 2);
        selectCriteria
             .put(SHOP_ID,
                 criteria.remove(SHOP_ID));


        // Set the correct dbName if it has not been overridden
        // criteria.getDbName() will return the same object if not set to
        // another value so == check is okay and faster
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }
        if (con == null)
        {
            BasePeer.doUpdate(selectCriteria, criteria);
        }
        else
        {
            BasePeer.doUpdate(selectCriteria, criteria, con);
        }
    }
                                
    /**
     * Method to DELETE the rows of the TbShop table matching the criteria.
     *
     * @throws TorqueException
     */
        public static void doDelete(Criteria criteria)
        throws TorqueException
    {
        doDelete(criteria, (Connection) null);
    }

    /**
     * Method to DELETE the rows of the TbShop table matching the criteria.
     *
     * @throws TorqueException
     */
        public static void doDelete(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Set the correct dbName if it has not been overridden
        // criteria.getDbName() will return the same object if not set to
        // another value so == check is okay and faster
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }
        if (con == null)
        {
            BasePeer.doDelete(criteria);
                    }
        else
        {
            BasePeer.doDelete(criteria, con);
                    }
      }

         /**
     * Method for performing SELECT queries
     *
     * @param obj the object used to create the criteria
     * @return List 
     * @throws TorqueException if an error occurs
     */
    public static List doSelect(TbShop obj)
        throws TorqueException
    {
        return doSelect(buildCriteria(obj));
    }


    /**
     * Method used to Create or Save an object.
     *
     * @param obj the object to use for the insert
     * @throws TorqueException if an error occurs
     */
        public static void doInsert(TbShop obj)
        throws TorqueException
    {

        // Flags are cleared only after the insert returns. A failure throws first and leaves the
        // object new and modified, so a retry inserts again.
        doInsert(buildCriteria(obj));


        obj.setNew(false);
        obj.setModified(false);
    }

    /**
     * Method used to Update an object.
     *
     * @param obj the object to use for the update
     * @throws TorqueException if an error occurs
     */
        public static void doUpdate(TbShop obj)
 	  throws TorqueException
    {

        // Cleared only after the update returns. A failure keeps the object marked modified.
        doUpdate(buildCriteria(obj));
        obj.setModified(false);
    }

    /**
     * Method used to delete an object.
     *
     * @param obj the object to use for the delete
     * @throws TorqueException if an error occurs
     */
        public static void doDelete(TbShop obj)
        throws TorqueException
    {

        // All five column values go into the criteria, not only the key.
        doDelete(buildCriteria(obj));
    }

    /**
     * Method used to Create or Save an object.
     *
     * @param obj the object to use for the insert
     * @param con the connection to use
     * @throws TorqueException if an error occurs
     */
        public static void doInsert(TbShop obj, Connection con)
        throws TorqueException
    {
        doInsert(buildCriteria(obj), con);
        // Set only after the insert returns, as in doInsert(TbShop).
        obj.setNew(false);
        obj.setModified(false);
    }

    /**
     * Method used to Update an object.
     *
     * @param obj the object to use for the update
     * @param con the connection to use
     * @throws TorqueException if an error occurs
     */
        public static void doUpdate(TbShop obj, Connection con)
 	  throws TorqueException
    {
        // Cleared only after the update returns. A failure keeps the object marked modified.
        doUpdate(buildCriteria(obj), con);
        obj.setModified(false);
    }

    /**
     * Method used to delete an object.
     *
     * @param obj the object to use for the delete
     * @param con the connection to use
     * @throws TorqueException if an error occurs
     */
        public static void doDelete(TbShop obj, Connection con)
        throws TorqueException
    {
        doDelete(buildCriteria(obj), con);
    }

    /**
     * Method used to delete an object.
     *
     * @param pk the primary key to use
     * @throws TorqueException if an error occurs
     */
        public static void doDelete(ObjectKey pk)
        throws TorqueException
    {
        doDelete(pk, (Connection) null);
    }

    /**
     * Method used to delete an object.
     *
     * @param pk the primary key to use
     * @param con the connection to use
     * @throws TorqueException if an error occurs
     */
        public static void doDelete(ObjectKey pk, Connection con)
        throws TorqueException
    {
        doDelete(buildCriteria(pk), con);
    }

        /**
     * Build a Criteria object from an ObjectKey
     *
     * @param pk  the ObjectKey for the getXXX methods
     * @return the corresponding Criteria object
     */
            public static Criteria buildCriteria(ObjectKey pk)
    {
        // Built with the default database name. The doSelect and doDelete paths switch it to
        // DATABASE_NAME.
        Criteria criteria =  new Criteria();
        criteria.add(SHOP_ID , pk);
        return criteria;
    }

        /**
     * Build a Criteria object from the data object for this peer
     *
     * @param obj the object used to create the criteria
     * @return the corresponding Criteria object
     */
    public static Criteria buildCriteria(final TbShop obj)
    {
        // Starts with DATABASE_NAME, so the default-name check later leaves it unchanged.
        Criteria criteria = new Criteria(DATABASE_NAME);
        criteria.add(SHOP_ID, obj.getShopId());
        criteria.add(SHOP_NAME, obj.getShopName());
        criteria.add(CATEGORY_CD, obj.getCategoryCd());
        criteria.add(SHOP_TEL, obj.getShopTel());
        criteria.add(STATION_ID, obj.getStationId());
        return criteria;
    }


        /**
     * Method to retrieve an object by a pk
     *
     * @param pk an int with the value of the pk
     * @return the retrieved object data object 
     * @throws TorqueException
     */
    public static TbShop retrieveByPK(int pk)
            throws TorqueException
    {
        return retrieveByPK(SimpleKey.keyFor(pk));
    }

    /**
     * Method to retrieve an object using using a pk.
     *
     * @param pk the pk of the object to retrieve
     * @return the retrieved object data object
     * @throws TorqueException if the retrieval fails
     */
        public static TbShop retrieveByPK(ObjectKey pk)
            throws TorqueException
    {
        TbShop retVal = null;
        Connection db = null;

        try
        {
            // The connection is closed in finally even when the lookup throws.
            db = Torque.getConnection(DATABASE_NAME);
                    	retVal =  retrieveByPK(pk, db);
        }
        finally
    	{
            Torque.closeConnection(db);
    	}

        return retVal;
    }

        /**
     * Method to retrieve an object by a pk
     *
     * @param pk the pk of the object to retrieve
     * @param con the connection to use
     * @return the retrieved object data object
     * @throws TorqueException
     */
        public static TbShop retrieveByPK(ObjectKey pk, Connection con)
            	  throws TorqueException
    {
        Criteria criteria = buildCriteria(pk);
        List v = doSelect(criteria, con);
        // Zero rows and several rows both throw. This method never returns null.
        if (v.size() != 1)
        {
            throw new TorqueException(
                "Failed to select one and only one row.");
        }
        return (TbShop) v.get(0);
    }

    /**
     * Method to retrieve an object using a list of pks.
     *
     * @param pks the list of objects to use to retrieve the data object
     * @return the retrieved data objects 
     * @throws TorqueException
     */
        public static List retrieveByPKs(List pks)
            throws TorqueException
    {
        List retVal = null;
        Connection db = null;

        try
        {
            db = Torque.getConnection(DATABASE_NAME);
                    	retVal = retrieveByPKs(pks, db);
        }
        finally
    	{
            Torque.closeConnection(db);
    	}

        return retVal;
    }


    /**
     * Method to retrieve an object using a list of pks.
     *
     * @param pks the list of objects to use to retrieve the data object
     * @param dbcon the connection to use
     * @return the retrieved data objects 
     * @throws TorqueException
     */
        public static List retrieveByPKs(List pks, Connection dbcon)
            throws TorqueException
    {
        List objs = null;
        // A null or empty list returns an empty LinkedList without querying, avoiding an IN with
        // no values.
        if (pks == null || pks.size() ==0)
        {
            objs = new LinkedList();
        }
        else
        {
              Criteria criteria = new Criteria();
              // Matches any shop whose id is in pks. Ids with no row are simply absent from the
              // result.
              criteria.addIn(SHOP_ID, pks);
            objs = doSelect(criteria, dbcon);
        }
        return objs;
    }

    /**
     * selects a collection of TbShop objects pre-filled with their
     * TbStation objects.
     * @return List of TbShop objects.
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    protected static List doSelectJoinTbStation(Criteria c)
        throws TorqueException
    {
        if (c.getDbName() == Torque.getDefaultDB())
        {
            c.setDbName(DATABASE_NAME);
        }
                                                    TbShopPeer.addSelectColumns(c);
        // Shop columns fill positions 1 to 5, so the joined table's columns start at 5 + 1 = 6.
        int offset = numColumns + 1;
                    TbStationPeer.addSelectColumns(c);






        // Only shops whose STATION_ID matches a station row appear in the result.
        c.addJoin(TbShopPeer.STATION_ID, TbStationPeer.STATION_ID);
        
        // Runs without an explicit connection, so BasePeer handles the connection.
        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i = 0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);

            Class omClass = TbShopPeer.getOMClass();
            TbShop obj1 =
                TbShopPeer.row2Object(row, 1, omClass);
            omClass = TbStationPeer.getOMClass();

            TbStation obj2 =
                TbStationPeer.row2Object(row, offset, omClass);
            // A shop whose station key was already seen is added to that earlier station's list.
            // Otherwise the new station gets its own list.
            boolean newObject = true;
            for (int j = 0; j < results.size(); j++)
            {
                TbShop temp_obj1 = (TbShop) results.get(j);
                TbStation temp_obj2 = temp_obj1.getTbStation();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj2.addTbShop(obj1);
                    break;
                }
            }
            if (newObject)
            {
                // The list is initialized before adding, so that adding does not query the
                // database.
                obj2.initTbShops();
                obj2.addTbShop(obj1);
            }
            results.add(obj1);
        }
        return results;
    }

    /**
     * selects a collection of TbShop objects pre-filled with their
     * TbCategory objects.
     * @return List of TbShop objects.
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    protected static List doSelectJoinTbCategory(Criteria c)
        throws TorqueException
    {
        if (c.getDbName() == Torque.getDefaultDB())
        {
            c.setDbName(DATABASE_NAME);
        }
                                                    TbShopPeer.addSelectColumns(c);
        // Shop columns fill positions 1 to 5, so the category columns start at 6.
        int offset = numColumns + 1;
                    TbCategoryPeer.addSelectColumns(c);






        // Only shops whose CATEGORY_CD matches a category row appear in the result.
        c.addJoin(TbShopPeer.CATEGORY_CD, TbCategoryPeer.CATEGORY_CD);
        
        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i = 0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);

            Class omClass = TbShopPeer.getOMClass();
            TbShop obj1 =
                TbShopPeer.row2Object(row, 1, omClass);
            omClass = TbCategoryPeer.getOMClass();

            TbCategory obj2 =
                TbCategoryPeer.row2Object(row, offset, omClass);
            boolean newObject = true;
            for (int j = 0; j < results.size(); j++)
            {
                TbShop temp_obj1 = (TbShop) results.get(j);
                TbCategory temp_obj2 = temp_obj1.getTbCategory();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj2.addTbShop(obj1);
                    break;
                }
            }
            if (newObject)
            {
                // The list is initialized before adding, so that adding does not query the
                // database.
                obj2.initTbShops();
                obj2.addTbShop(obj1);
            }
            results.add(obj1);
        }
        return results;
    }

    /**
     * Retrieves the TableMap related to this Base Peer.
     * @return TableMap related to this Base Peer.
     * @throws TorqueException
     */
    protected static TableMap getTableMap()
        throws TorqueException
    {
		// Looked up by name each call from Torque's map for DATABASE_NAME.
		return Torque.getDatabaseMap(DATABASE_NAME)
			.getTable(TABLE_NAME);
    }

}
