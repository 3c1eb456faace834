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
 * Static SQL helpers for TB_PURPOSE. The column constants are qualified as table and column, e.g.
 * "TB_PURPOSE.PURPOSE_CD".
 */
public abstract class BaseTbPurposePeer extends BasePeer
{


            /** the table name */
    public static final String TABLE_NAME = "TB_PURPOSE";
    
            /** the column name for the PURPOSE_CD field */
    public static final String PURPOSE_CD;
            /** the column name for the PURPOSE_NAME field */
    public static final String PURPOSE_NAME;
            /** the column name for the PR_PURPOSE_CD field */
    public static final String PR_PURPOSE_CD;
        
        /** A class that can be returned by this peer. */
    protected static final String CLASSNAME_DEFAULT = "sample.gourmem.dao.TbPurpose";

    /** A class that can be returned by this peer. */
    protected static final Class CLASS_DEFAULT;
        
            /** The total number of columns. */
    public static final int numColumns;
    
        /** The database name this table maps to */
    public static final String DATABASE_NAME = "gourmem";

    static
    {
        PURPOSE_CD =
            TABLE_NAME + ".PURPOSE_CD";
        PURPOSE_NAME =
            TABLE_NAME + ".PURPOSE_NAME";
        PR_PURPOSE_CD =
            TABLE_NAME + ".PR_PURPOSE_CD";
        // When Torque is already set up, the map is built now; otherwise the builder is only
        // registered for Torque to build later. A failure here is logged, not thrown, so class
        // loading still completes.
        if (Torque.isInit())
        {
            try
            {
                                                  getMapBuilder();
                                        }
            catch (Exception e)
            {
                BasePeer.category.error("Could not initialize Peer", e);
            }
        }
        else
        {
            Torque.registerMapBuilder("sample.gourmem.dao.map.TbPurposeMapBuilder");
        }

        CLASS_DEFAULT = initClass(CLASSNAME_DEFAULT);
                // This must equal the three columns added in addSelectColumns and read in
                // populateObject.
                numColumns = 3;
            }
    
    public static MapBuilder getMapBuilder()
        throws TorqueException
    {
        return BasePeer.getMapBuilder(
            "sample.gourmem.dao.map.TbPurposeMapBuilder");
    }
    
    /** an initialization method to allow a static initialized var */
    private static Class initClass(String className)
    {
        Class c = null;
        try
        {
            c = Class.forName(className);
        }
        catch (Throwable t)
        {
            BasePeer.category.error("A FATAL ERROR has occurred which should not have happened under any circumstance.  Please notify the Turbine developers <turbine-dev@jakarta.apache.org> and give as many details as possible (including the error stack trace).", t);

            // Errors are rethrown. Other failures are only logged and null is returned, so
            // CLASS_DEFAULT can end up null.
            if (t instanceof Error)
            {
                throw (Error)t.fillInStackTrace();
            }
        }
        return c;
    }

    public static List resultSet2Objects(ResultSet results)
        throws TorqueException
   {
        try
        {
            QueryDataSet qds = null;
            List rows = null;
            try
            {
                qds = new QueryDataSet(results);
                rows = BasePeer.getSelectResults(qds);
            }
            finally
            {
                // The dataset is closed even when reading the rows fails. SQL and dataset errors
                // both leave as TorqueException.
                if (qds != null)
                {
                    qds.close();
                }
            }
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
     * Performs an SQL insert
     *
     * @param criteria Object containing values to insert.
     */
        public static ObjectKey doInsert(Criteria criteria) throws TorqueException
    {
        return doInsert(criteria, (Connection) null);
    }

    /**
     * Performs an SQL insert
     *
     * @param criteria Object containing values to insert.
     * @param con A Connection.
     */
        public static ObjectKey doInsert(Criteria criteria, Connection con)
        throws TorqueException
    {
                // The test is by identity, so only a criteria holding the very same default name
                // instance is pointed at this table's database. Any other name is kept.
                if ( criteria.getDbName() == Torque.getDefaultDB() )
        {
            criteria.setDbName(DATABASE_NAME);
        }
                        // Without a connection, BasePeer obtains and releases one itself.
                        if (con == null)
        {
            return BasePeer.doInsert(criteria);
        }
        return BasePeer.doInsert(criteria, con);
    }

        /**
     * Add all the columns needed to create a new object.
     *
     * @param criteria object containing the columns to add.
     */
    public static void addSelectColumns(Criteria criteria)
            throws TorqueException
        {

        criteria.addSelectColumn(PURPOSE_CD);
        criteria.addSelectColumn(PURPOSE_NAME);
        criteria.addSelectColumn(PR_PURPOSE_CD);

            }

    /**
     * create an object from a row
     *
     * @param row a <code>Record</code> value
     * @param offset shift for column information in row
     * @param cls class of the object to create
     */
    public static TbPurpose row2Object(Record row, int offset, Class cls)
        throws TorqueException
    {
        try
        {
            TbPurpose obj = (TbPurpose)cls.newInstance();
            populateObject(row, offset, obj);
        // The setters used while populating mark the object modified. Clearing both flags makes a
        // freshly read row count as stored and unchanged, so save writes nothing until a setter
        // changes a value.
        obj.setModified(false);
        obj.setNew(false);
            return obj;
        }
        catch (InstantiationException e)
        {
            throw new TorqueException(e);
        }
        catch(IllegalAccessException e)
        {
        throw new TorqueException(e);
        }
    }


    /**
     * Populates an object from a row
     *
     * @param row a <code>Record</code> value
     * @param offset an <code>int</code> value
     * @param obj an <code>Object</code> value
     */
    public static void populateObject(Record row, int offset,
            TbPurpose obj) throws TorqueException
    {
        try
        {
        // Columns are read by position from offset, in the order addSelectColumns adds them. With
        // offset 1, PURPOSE_CD is at 1, PURPOSE_NAME at 2 and PR_PURPOSE_CD at 3.
        obj.setPurposeCd(row.getValue(offset+0).asIntegerObj());
                obj.setPurposeName(row.getValue(offset+1).asString());
                obj.setPrPurposeCd(row.getValue(offset+2).asIntegerObj());
                }
        catch (DataSetException e)
        {
            throw new TorqueException(e);
        }
    }


    /**
     * Method to do selects
     *
     * @param criteria Object containing the criteria for this select 
     * @return List of selected Objects
     * @throws TorqueException Trouble performing the query
     */
    public static List doSelect(Criteria criteria) throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria));
    }

    /**
     * Method to do selects with a specified Connection
     *
     * @param criteria Object containing the criteria for this select 
     * @param con A Connection.
     * @return List of selected Objects
     * @throws TorqueException Trouble performing the query
     */
    public static List doSelect(Criteria criteria, Connection con)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria, con));
    }
    
    /**
     * Method to do selects returning List of Village Records
     *
     * @param criteria Object containing the criteria for this select
     * @return List of selected Village Records
     * @throws TorqueException Trouble performing the query
     */
    public static List doSelectVillageRecords(Criteria criteria)
        throws TorqueException
    {
        return doSelectVillageRecords(criteria, (Connection) null);
    }

    /**
     * Method to do selects returning List of Village Records
     *
     * @param criteria Object containing the criteria for this select   
     * @param con A Connection.
     * @return List of selected Village Records
     * @throws TorqueException Trouble performing the query
     */
    public static List doSelectVillageRecords(Criteria criteria, Connection con)
        throws TorqueException
    {
        // Columns are added only when the caller chose none. Columns the caller did choose are
        // kept and read by position.
        if (criteria.getSelectColumns().size() == 0)
        {
                addSelectColumns(criteria);
        }
                                
                if ( criteria.getDbName() == Torque.getDefaultDB() )
        {
            criteria.setDbName(DATABASE_NAME);
        }
                                        if (con == null)
        {
            return BasePeer.doSelect(criteria);
        }
        return BasePeer.doSelect(criteria, con);
    }
    
    /**
     * populates a List of objects from the Village records passed in.
     *
     * @param records List containing Village Records.
     * @return List of objects.
     * @throws TorqueException Trouble creating the objects
     */
        public static List populateObjects(List records)
        
            throws TorqueException
    {
        List results = new ArrayList(records.size());

        // populate the object(s)
                for (int i = 0; i < records.size(); i++)
                {
            Record row = (Record) records.get(i);
                                                // Positions within a record start at 1 here, so the
                                                // three selected columns are read from position 1
                                                // onward.
                                                results.add(TbPurposePeer.row2Object(row, 1,
                    TbPurposePeer.getOMClass()));
                    }
        return results;
    }


                public static Class getOMClass() throws TorqueException
                {
                return CLASS_DEFAULT;
             }
             
        /**
     * Method for performing an UPDATE.
     *
     * @param criteria Object containing values to update + primary key
     *                 which will be used to select the rows to change
     * @throws TorqueException
     */
        public static void doUpdate(Criteria criteria)
            throws TorqueException
    {
                doUpdate(criteria, (Connection) null);
    }
            
                public static void doUpdate(Criteria criteria, Connection con )
            throws TorqueException
    {
                Criteria selectCriteria = new Criteria(DATABASE_NAME, 2);
                // The key is moved out of criteria: it picks the row, and what remains becomes the
                // new values, so this call never changes the key column. The caller's criteria
                // loses its PURPOSE_CD entry.
                selectCriteria.put(PURPOSE_CD,
                            criteria.remove(PURPOSE_CD));
                        
                        if ( criteria.getDbName() == Torque.getDefaultDB() )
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
     
        public static void doDelete(Criteria criteria) 
        throws TorqueException
    {
                doDelete(criteria, (Connection)null);
    }

        public static void doDelete(Criteria criteria, Connection con)
        throws TorqueException
    {
                        if ( criteria.getDbName() == Torque.getDefaultDB() )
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
     * Method for selecting the rows matching all fields of a TbPurpose.
     *
     * @param obj the value to match
     * @throws TorqueException if there is a problem
     */
        public static List doSelect(TbPurpose obj)
        throws TorqueException
    {
                        return doSelect(buildCriteria(obj));
    }

        /**
     * Method for performing an INSERT using a TbPurpose.
     *
     * @param vo A TbPurpose.
     * @throws TorqueException
     */
        public static void doInsert(TbPurpose vo) throws TorqueException
        {
                                                        doInsert(buildCriteria(vo));
                                // The flags are cleared only after the insert returns. A failed
                                // insert throws first, leaving the object new and modified.
                                vo.setNew(false);
        vo.setModified(false);
    }

        /**
     * Method for performing an UPDATE using a TbPurpose.
     *
     * @param vo A TbPurpose.
     * @throws TorqueException
     */
        public static void doUpdate(TbPurpose vo)
        throws TorqueException
    {
        doUpdate(buildCriteria(vo));
        vo.setModified(false);
    }

    /**
     * Method for deleting using a TbPurpose.
     *
     * @param vo A TbPurpose.
     * @throws TorqueException
     */
        public static void doDelete(TbPurpose vo) throws TorqueException
    {
        doDelete(buildCriteria(vo));
    }

        /**
     * Method for performing an INSERT using a TbPurpose.
     *
     * @param vo A TbPurpose.
     * @throws TorqueException
     */
        public static void doInsert(TbPurpose vo, Connection con)
        throws TorqueException
    {
                                                        doInsert(buildCriteria(vo), con);
                                vo.setNew(false);
        vo.setModified(false);
    }

        /**
     * Method for performing an UPDATE using a TbPurpose.
     *
     * @param vo A TbPurpose.
     * @throws TorqueException
     */
        public static void doUpdate(TbPurpose vo, Connection con)
        throws TorqueException
    {
        doUpdate(buildCriteria(vo), con);
        vo.setModified(false);
    }

    /**
     * Method for deleting using a TbPurpose.
     *
     * @param vo A TbPurpose.
     * @param con a Connection
     * @throws TorqueException
     */
        public static void doDelete(TbPurpose vo, Connection con)
        throws TorqueException
    {
        doDelete(buildCriteria(vo), con);
    }

    /**
     * Method for deleting a row using a ObjectKey.
     * One or more primary keys must make up the ObjectKey.
     *
     * @param pk A ObjectKey.
     * @throws TorqueException
     */
        public static void doDelete(ObjectKey pk)
        throws TorqueException
    {
        doDelete(pk, (Connection) null);
    }

        /**
     * Method to delete using a ObjectKey.
     *
     * @param pk the primary key.
     * @param con A Connection.
     * @throws TorqueException
     */
        public static void doDelete(ObjectKey pk, Connection con)
        throws TorqueException
    {
                doDelete(buildCriteria(pk), con);
    }

        /**
     * Method to create a Criteria object from a ObjectKey.
     *
     * @param pk A ObjectKey.
     * @return A Criteria.
     */
        public static Criteria buildCriteria( ObjectKey pk )
        {
        // The criteria matches on the primary key alone.
        Criteria criteria = new Criteria();
                criteria.add(PURPOSE_CD, pk);
                return criteria;
    }

    /**
     * Method to create a Criteria object from a TbPurpose.
     * @param vo A TbPurpose.
     * @return A Criteria.
     */
        public static Criteria buildCriteria( TbPurpose vo )
    {
        // Every column is added, null values included. doSelect(obj) therefore matches on all
        // three fields, and doUpdate takes the key out again.
        Criteria criteria = new Criteria(DATABASE_NAME);
                criteria.add(PURPOSE_CD, vo.getPurposeCd());
                criteria.add(PURPOSE_NAME, vo.getPurposeName());
                criteria.add(PR_PURPOSE_CD, vo.getPrPurposeCd());
                return criteria;
    }

        
    /**
     * selects an object from the database using the primary key
     * and returns this object
     * 
     * @throws TorqueException
     * @return an Object
     * @param pk an Integer value
     */
        public static TbPurpose retrieveByPK(Integer pk) throws TorqueException 
    {
         return retrieveByPK(SimpleKey.keyFor(pk));
     }
        

    /**
     * selects an object from the database using the primary key
     * and returns this object
     * 
     * @throws TorqueException
     * @return An Object.
     * @param pk an ObjectKey value
     */
        public static TbPurpose retrieveByPK(ObjectKey pk)
        throws TorqueException
        
    {
        Connection db = null;
        TbPurpose retVal = null;
        try
        {
            // A connection is taken for this one lookup and closed in finally, also when the
            // lookup throws.
            db = Torque.getConnection(DATABASE_NAME);
            retVal = retrieveByPK(pk, db);
        }
        finally
        {
            Torque.closeConnection(db);
        }
        return retVal;
    }

    /**
     * selects an object from the database using the primary key
     * and returns this object
     * 
     * @throws TorqueException
     * @return An Object.
     * @param pk an ObjectKey value
     */
        public static TbPurpose retrieveByPK(ObjectKey pk,
        Connection con) throws TorqueException
    {
        Criteria criteria = buildCriteria(pk);
        List results = doSelect(criteria, con);
        // Zero rows throws as well as several, so a missing key raises an exception rather than
        // returning null.
        if (results.size() != 1)
        {
            throw new TorqueException(
                "Failed to select one and only one row.");
        }
        else
        {
            return (TbPurpose) results.get(0);
         }
     }
        
    /**
     * Retrieves a List of TbPurposes.
     *
     * @param pks the primary keys to select
     * @return List of TbPurposes
     * @throws TorqueException Trouble performing the query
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
     * Retrieves a List of TbPurposes.
     *
     * @param pks the primary keys to select
     * @param dbcon Connection
     * @return List of TbPurposes
     * @throws TorqueException Trouble performing the query
     */
        public static List retrieveByPKs(List pks, Connection dbcon)
        throws TorqueException
    {
        List objs = null;
        // A null or empty key list returns an empty list without running a query, so no empty IN
        // clause is built.
        if (pks == null || pks.size() == 0)
        {
            objs = new LinkedList();
        }
        else
        {
            Criteria criteria = new Criteria();
            criteria.addIn(PURPOSE_CD, pks );
            // Rows come back in database order, not the order of pks, and keys with no row are
            // simply absent.
            objs = doSelect(criteria, dbcon);
       }
       return objs;
    }


        
        
    /** get the TableMap related to this base-class */
    protected static TableMap getTableMap() throws TorqueException
    {
        return Torque.getDatabaseMap(DATABASE_NAME).getTable(
            TABLE_NAME);
    }
}
