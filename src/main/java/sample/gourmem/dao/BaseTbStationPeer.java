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
 * extended all references should be to TbStationPeer
 */
public abstract class BaseTbStationPeer
    extends BasePeer
{

    
    /** Name of the database. */
    public static final String DATABASE_NAME = "gourmem";
    
    /** the table name for this class */
    public static final String TABLE_NAME = "TB_STATION";

    
	/**
	 * These are fully qualified column names, assigned in the static block below. They serve as
	 * Criteria keys and in getByPeerName.
	 */
	public static final String STATION_ID;
	
	  
	public static final String STATION_NAME;
	
	  
	public static final String LINE_NAME;
	
	  
      
    /** The number of columns in the table. */
    public static final int numColumns = 3;
    
    /**
     * the name of the class returned by this peer
     */
    protected static final String CLASSNAME_DEFAULT =
        "sample.gourmem.dao.TbStation";

    /** A class that can be returned by this peer. */
    protected static final Class CLASS_DEFAULT;



    /**
     * This runs once when the class loads. If Torque is already initialised the map is built now;
     * otherwise the builder is registered for Torque to build during init.
     */
    static
    {
        // Initialize the static Positions.
        STATION_ID = "TB_STATION.STATION_ID";
        STATION_NAME = "TB_STATION.STATION_NAME";
        LINE_NAME = "TB_STATION.LINE_NAME";
        if (Torque.isInit())
        {
            try
            {
                getMapBuilder();
            }
            catch (Exception e)
            {
                // A map builder failure is only logged; the class still loads.
                category.error("Could not initialize Peer", e);
            }
        }
        else
        {
    		Torque.registerMapBuilder("sample.gourmem.dao.map.TbStationMapBuilder");
        }

        // If the class cannot be loaded and no Error is thrown, CLASS_DEFAULT stays null.
        CLASS_DEFAULT = initClass(CLASSNAME_DEFAULT);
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
            "sample.gourmem.dao.map.TbStationMapBuilder");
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
            // Throwables that are not Errors are logged and null is returned.
            category.error(
"A FATAL ERROR has occurred which should not " +
"have happened under any circumstance.  Please notify the Turbine developers " +
"<turbine-dev@jakarta.apache.org> and give as many details as possible " +
"(including the error stack trace).", t);
            
            if (t instanceof Error)
            {
                // fillInStackTrace replaces the recorded trace with one taken here before the
                // Error is rethrown.
                throw (Error) t.fillInStackTrace();
            }
        }
        return c;
    }

  /**
   * Selects a List of TbStation rows and needs to map them to
   * TbStation ojects.  calls dosn't have a peer method
   * that returns a specified object type (ie Class).
   *
   * @param rs ResultSet
   * @return a List of TbStationinstances
   * @throws TorqueException
   */
  public static List resultSet2Objects(ResultSet rs)
        throws TorqueException
    {
        try
        {
            QueryDataSet qds = null;
            List rows = null;
            try 
            {
               // The data set is closed in finally even when reading rows fails.
               qds = new QueryDataSet(rs);
               rows = BasePeer.getSelectResults(qds);
            }
            finally
            {
                if (qds != null)
                {
                    qds.close();
                }
            }
            // Rows are turned into objects only after the data set has been closed.
            return populateObjects(rows);
        }
        catch (SQLException e)
        {
            throw new TorqueException(e);
        }
        catch (DataSetException e)
        {
            throw new TorqueException(e);
        }
    }

    /**
     * Inserts a row built from the given Criteria.
     *
     * @param criteria
     * @return ObjectKey of the inserted row
     * @throws TorqueException
     */
    public static ObjectKey doInsert(Criteria criteria)
        throws TorqueException
    {
        return doInsert(criteria, (Connection) null);
    }


    /**
     * Inserts a row built from the given Criteria.
     *
     * @param criteria
     * @param con
     * @return ObjectKey of the inserted row
     * @throws TorqueException
     */
    public static ObjectKey doInsert(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Set the correct dbName if it has not been overridden
        // criteria.getDbName will default to the default db.
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            // Only a Criteria still on the default database is pointed at "gourmem"; one naming
            // another database keeps it.
            criteria.setDbName(DATABASE_NAME);
        }

        // With a null connection BasePeer obtains its own. A given connection is used as is, so
        // the insert joins the caller's transaction.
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
     * This method is called by the generated doSelect()
     * which adds the select columns to the supplied Criteria.
     *
     * @param criteria the Criteria to populate
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void addSelectColumns(Criteria criteria)
        throws TorqueException
    {
            // This column order must match the offsets read in populateObject: id, name, line.
            criteria.addSelectColumn(STATION_ID);
          criteria.addSelectColumn(STATION_NAME);
          criteria.addSelectColumn(LINE_NAME);
        }

    /**
     * Create a TbStation row in a torque table.
     *
     * @param row Record
     * @param offset int
     * @return TbStation
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static TbStation row2Object(Record row,
                                                  int offset,
                                                  Class cls) throws TorqueException
    {
        try
        {
            // cls needs an accessible no-arg constructor. Failures are wrapped in TorqueException.
            TbStation obj = (TbStation) cls.newInstance();
            populateObject(row, offset, obj);
            // Flags are reset after populating because the setters mark the object modified. A row
            // just read must look stored and unchanged.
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
     * Populates a TbStation object from a row.
     *
     * @param row Record
     * @param offset int
     * @param obj the TbStation to populate
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void populateObject(Record row,
                                                  int offset, TbStation obj) throws TorqueException
    {
          try {
                // Values are read relative to offset. populateObjects passes 1, so values 1, 2 and
                // 3 map to id, name and line.
                obj.setStationId(row.getValue(offset + 0).asIntegerObj());
                  obj.setStationName(row.getValue(offset + 1).asString());
                  obj.setLineName(row.getValue(offset + 2).asString());
              }
          catch (DataSetException e)
          {
            throw new TorqueException(e);
          }
      }

    /**
     * Method to return many TbStation objects.
     *
     * @param criteria the criteria to search for, as defined in BasePeer
     * @return List List if TbStation objects
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static List doSelect(Criteria criteria)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria));
    }

    /**
     * Method to return many TbStation objects.
     *
     * @param criteria the criteria to search for, as defined in BasePeer
     * @param con the java.sql.Connection to use
     * @return List List if TbStation objects
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static List doSelect(Criteria criteria, Connection con)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria, con));
    }

    /**
     * Method to return many TbStation records as Village Records.
     *
     * @param criteria the criteria to search for, as defined in BasePeer
     * @return List of Village Records
     * @throws TorqueException
     */
    public static List doSelectVillageRecords(Criteria criteria)
        throws TorqueException
    {
        return doSelectVillageRecords(criteria, (Connection) null);
    }

    /**
     * Method to return many TbStation records as Village Records.
     *
     * @param criteria the criteria to search for, as defined in BasePeer
     * @param con the java.sql.Connection to use
     * @return List of Village Records
     * @throws TorqueException
     */
    public static List doSelectVillageRecords(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Default columns are added only when the caller chose none. A caller's own list is kept
        // and, through doSelect, must still follow populateObject's order.
        if (criteria.getSelectColumns().size() == 0)
        {
            TbStationPeer.addSelectColumns(criteria);
        }

        // Set the correct dbName if it has not been overridden
        // criteria.getDbName will default to the default db.
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }

        if( con == null)
        {
            return BasePeer.doSelect(criteria);
        } else
        {
            return BasePeer.doSelect(criteria, con);
        }
    }

    /**
     * Generate a list of objects from a Village Record List.
     *
     * @param records List
     * @return List
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static List populateObjects(List records)
        throws TorqueException
    {
        // The list is sized to the record count; no records gives an empty list.
        List results = new ArrayList(records.size());
        // populate the object(s)
        for (int i = 0; i < records.size(); i++)
        {
            Record row = (Record) records.get(i);
            // Every row is built as getOMClass(), i.e. CLASS_DEFAULT.
            results.add(TbStationPeer.row2Object(row, 1,
                TbStationPeer.getOMClass()));
        }
        return results;
    }
    /**
     * The class that the Peer will make instances of.
     *
     *
     * @return Class
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static Class getOMClass()
        throws TorqueException
    {
        return CLASS_DEFAULT;
    }

    /**
     * Method which update a row in a table.
     *
     * @param criteria
     * @throws TorqueException
     */
    public static void doUpdate(Criteria criteria)
        throws TorqueException
    {
        doUpdate(criteria, (Connection) null);
    }

    /**
     * Method which update a row in a table.
     *
     * @param criteria
     * @param con
     * @throws TorqueException
     */
    public static void doUpdate(Criteria criteria, Connection con)
        throws TorqueException
    {
        // remove() moves the id out of the values into the WHERE criteria. Example: {ID=5, NAME=a,
        // LINE=b} becomes WHERE {ID=5} and SET {NAME=a, LINE=b}. The caller's criteria loses its
        // id.
        Criteria selectCriteria = new Criteria(DATABASE_NAME,2);
        selectCriteria.put(STATION_ID, criteria.remove(STATION_ID));

        // Set the correct dbName if it has not been overridden
        // criteria.getDbName will default to the default db.
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }

        if( con == null)
        {
            BasePeer.doUpdate(selectCriteria, criteria);
        } else
        {
            BasePeer.doUpdate(selectCriteria, criteria, con);
        }
    }

    /**
     * Deletes the correct records from a Criteria.
     *
     * @param criteria
     * @throws TorqueException
     */
    public static void doDelete(Criteria criteria)
        throws TorqueException
    {
        doDelete(criteria, (Connection) null);
    }

    /**
     * Deletes the correct records from a Criteria.
     *
     * @param criteria
     * @param con
     * @throws TorqueException
     */

    public static void doDelete(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Every row matching the criteria is deleted, not just one.
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }

        if( con == null)
        {
            BasePeer.doDelete(criteria);
        } else
        {
            BasePeer.doDelete(criteria, con);
        }
    }

    /**
     * Method to return many TbStation objects.
     *
     * @param obj the object whose values are searched for
     * @return List List if TbStation objects
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static List doSelect(TbStation obj)
        throws TorqueException
    {
        // Rows must match the object's id, name and line together.
        return doSelect(buildCriteria(obj));
    }
    
    /**
     * Method to insert a TbStation object to a database.
     *
     * @param obj the object to insert
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doInsert(TbStation obj)
        throws TorqueException
    {
        doInsert(buildCriteria(obj));
        // Flags are cleared so a following save() does not insert the row again.
        obj.setNew(false);
        obj.setModified(false);
    }
    
    /**
     * Method to update a TbStation object in a database.
     *
     * @param obj the object to update
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doUpdate(TbStation obj)
        throws TorqueException
    {
        doUpdate(buildCriteria(obj));
        // The modified flag is cleared only after the update returns without an exception.
        obj.setModified(false);
    }
    
    /**
     * Method to delete a TbStation object from a database.
     *
     * @param obj the object to delete
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */

    public static void doDelete(TbStation obj)
        throws TorqueException
    {
        // The criteria holds all three columns, so a row is deleted only if name and line match
        // too.
        doDelete(buildCriteria(obj));
    }
    
    /**
     * Method to insert a TbStation object to a database.
     *
     * @param obj the object to insert
     * @param con the connection to use
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doInsert(TbStation obj, Connection con)
        throws TorqueException
    {
        doInsert(buildCriteria(obj), con);
        obj.setNew(false);
        obj.setModified(false);
    }
    
    /**
     * Method to update a TbStation object in a database.
     *
     * @param obj the object to update
     * @param con the connection to use
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doUpdate(TbStation obj, Connection con)
        throws TorqueException
    {
        doUpdate(buildCriteria(obj), con);
        obj.setModified(false);
    }
    
    /**
     * Method to delete a TbStation object from a database.
     *
     * @param obj the object to delete
     * @param con the connection to use
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */

    public static void doDelete(TbStation obj, Connection con)
        throws TorqueException
    {
        doDelete(buildCriteria(obj), con);
    }
    

    
    /**
     * Method to delete a row in the database.
     *
     * @param pk the ObjectKey used to identify the row to delete. Multi-column
     *        keys are not supported by this method.
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doDelete(ObjectKey pk)
        throws TorqueException
    {
        doDelete(pk, (Connection) null);
    }

    /**
     * Method to delete a row in the database.
     *
     * @param pk the ObjectKey used to identify the row to delete. Multi-column
     *        keys are not supported by this method.
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static void doDelete(ObjectKey pk, Connection con)
        throws TorqueException
    {
        doDelete(buildCriteria(pk), con);
    }


    /**
     * Build a Criteria object from an ObjectKey.
     *
     * @param pk the ObjectKey used to create the Criteria
     * @return a populated Criteria object
     */
    public static Criteria buildCriteria(ObjectKey pk)
    {
        // No database name is set here. The select and delete paths point a default-database
        // criteria at "gourmem".
        Criteria criteria = new Criteria();
        criteria.add(STATION_ID, pk);
        return criteria;
    }

    /**
     * Build a Criteria object from the data object for this peer.
     *
     * @param obj the data object
     * @return a populated Criteria object
     */
    public static Criteria buildCriteria(TbStation obj)
    {
        // Every column is included. Insert writes them all, and update splits the id off as the
        // key.
        Criteria criteria = new Criteria(DATABASE_NAME);
       criteria.add(STATION_ID, obj.getStationId());
       criteria.add(STATION_NAME, obj.getStationName());
       criteria.add(LINE_NAME, obj.getLineName());
            return criteria;
    }

    /**
     * Retrieve a single object by pk
     *
     * @param pk the primary key
     * @return TbStation
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static TbStation
        retrieveByPK(Integer pk) throws TorqueException
    {
        return retrieveByPK(SimpleKey.keyFor(pk));
    }

    /**
     * Retrieve a single object by pk
     *
     * @param pk the primary key
     * @return TbStation
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static TbStation retrieveByPK(ObjectKey pk)
        throws TorqueException
    {
        Connection db = null;
        TbStation retVal = null;
        try
        {
            // This uses its own connection, closed in finally even when the select fails.
            db = Torque.getConnection(DATABASE_NAME);
            retVal = retrieveByPK( pk, db );
        }
        finally
        {
           Torque.closeConnection(db);
        }        
        return retVal;
    }

    /**
     * Retrieve a single object by pk
     *
     * @param pk the primary key
     * @param con the connection to use
     * @return TbStation
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static TbStation
        retrieveByPK(ObjectKey pk, Connection con)
            throws TorqueException
    {
        Criteria criteria = buildCriteria(pk);
        List v = doSelect(criteria, con);
        // Zero rows and several rows both throw. A missing key never returns null.
        if (v.size() != 1)
        {
            throw new TorqueException(
                "Failed to select one and only one row.");
        }
        else
        {
            return (TbStation) v.get(0);
        }
    }

    /**
     * Retrieve a multiple objects by pk
     *
     * @param pks List of primary keys
     * @return List of TbStations
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static List retrieveByPKs(List pks)
        throws TorqueException
    {
        Connection db = null;
        List retVal = null;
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
     * Retrieve a multiple objects by pk
     *
     * @param pks List of primary keys
     * @param dbcon the connection to use
     * @return List of TbStations
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    public static List retrieveByPKs(List pks, Connection dbcon)
        throws TorqueException
    {
        List objs = null;
        // A null or empty key list returns an empty list without a query.
        if (pks == null || pks.size() == 0)
        {
            objs = new LinkedList();
        }
        else
        {
            Criteria criteria = new Criteria();
            // Keys with no row are simply absent. No ordering is added, so results need not follow
            // the order of pks.
            criteria.addIn(STATION_ID, pks);
            objs = doSelect(criteria, dbcon);
        }
        return objs;
    }

	/**
     * retieves the TableMap related to this Peer class.
     *
     * @return The related instance of TableMap.
     * @throws TorqueException Any exceptions caught during processing will be
     *         rethrown wrapped into a TorqueException.
     */
    protected static TableMap getTableMap() throws TorqueException
    {
        // Torque must already hold a database map for "gourmem".
        return Torque.getDatabaseMap(DATABASE_NAME).getTable(TABLE_NAME);
    }

}
