/*
 * Static database access for TB_GETNO rows. Each public doSelect, doInsert, doUpdate and doDelete
 * turns its input into a Criteria, either from a TbGetno object through buildCriteria or from a
 * primary key. It then points the Criteria at the "gourmem" database when it still names the
 * default one, and passes it to BasePeer. Each public operation is offered with and without a
 * Connection: without one, BasePeer picks its own connection, and with one, the caller's
 * transaction is used. Select results come back as Village Records, and populateObjects turns them
 * into TbGetno instances through row2Object and populateObject.
 */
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
 *
 * この抽象クラスはTbGetnoのPeerクラスの機能を含んでいます。
 * <p>
 * これらの関数のほとんどは、クラスをコード化するためにスタティックメソッドを
 * 使っています。
 * </p>
 */
public abstract class BaseTbGetnoPeer
    extends BasePeer
{


    /** このテーブルに関連したデータベースです。  */
    public static final String DATABASE_NAME = "gourmem";

    /** このテーブルに関した定数です。 */
    public static final String TABLE_NAME = "TB_GETNO";

    /** カラムTB_GETNO.KBNNO  */
    public static final String KBNNO;
    /** カラムTB_GETNO.CURNO  */
    public static final String CURNO;

    /**
     * Matches the two columns added by addSelectColumns and read by populateObject.
     */
    public static final int numColumns = 2;

    /** このクラスにおいてインスタンス生成すべき、オブジェクトです。*/
    protected static final String CLASSNAME_DEFAULT
         = "sample.gourmem.dao.TbGetno";

    /** このクラスにおいてインスタンス生成すべき、OMのクラスです。*/
    protected static final Class CLASS_DEFAULT;

    /**
     * 必要であれば、MapBuilderの初期化処理を行います。
     */
    static
    {
        // The column names are assigned before any map builder work runs, so they are set even
        // when that work logs an error.
        KBNNO = "TB_GETNO.KBNNO";
        CURNO = "TB_GETNO.CURNO";

        // When Torque is already initialised, the map builder is fetched now, and a failure is
        // only logged. Otherwise the builder's class name is registered so Torque can build it
        // during its own initialisation.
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
            Torque.registerMapBuilder(
                "sample.gourmem.dao.map.TbGetnoMapBuilder");
        }

        /* OMクラスを事前にロードしておく。 */
        CLASS_DEFAULT = initClass(CLASSNAME_DEFAULT);

    }

    /**
     * このテーブルに関連する、MapBuilderインスタンスをretrieveします。
     *
     * @return このテーブル用のMapBuilder
     */
    public static MapBuilder getMapBuilder()
        throws TorqueException
    {
        // Looks up the map builder by the fully qualified class name registered in the static
        // block.
        return BasePeer
               .getMapBuilder("sample.gourmem.dao.map.TbGetnoMapBuilder");
    }

    /**
     * テーブルのマップを取得するメソッド。
     */
    protected static TableMap getTableMap() throws TorqueException
    {
        // Reads the TB_GETNO table map from the database map of DATABASE_NAME.
        return Torque
            .getDatabaseMap(DATABASE_NAME).getTable(TABLE_NAME);
    }

   /**
     * 指定された名前のクラスをロードします。
     *
     * @param classname このクラスで初期化が必要な、クラス名です。
     *
     * @return 返される値は、Classオブジェクトとなります。
     * もしくは、インスタンス生成ができなかった場合、エラーをログ出
     * 力し、nullが返されます。
     */
    private static Class initClass(String classname)
    {
        // Returns null when the class cannot be loaded through a non-Error Throwable. That null
        // then becomes CLASS_DEFAULT.
        Class c = null;
        try
        {
            // Loading TbGetno here, during static initialisation, makes getOMClass return the
            // preloaded class instead of resolving it on each call.
            c = Class.forName(classname);
        }
        catch (Throwable t)
        {
            category.error(
                "A FATAL ERROR has occurred which should not have "
                + "happened under any circumstance.  Please notify the "
                + "Turbine developers <turbine-dev@jakarta.apache.org> and "
                + "give as many details as possible (including the error "
                + "stack trace).", t);
            // An Error, such as a linkage failure, is rethrown after logging. Any other Throwable
            // is only logged.
            if (t instanceof Error)
            {
                throw (Error) t.fillInStackTrace();
            }
        }

        return c;
    }



    /**
     * java.sql.ResultSetオブジェクトを使ってリストを作成するメソッド。
     *
     * @param SQL文を実行した後の、結果を表すResultSet。
     *
     * @throws TorqueException SQL文の実行中にエラーが発生した場合に生成される。
     */
    public static List resultSet2Objects(ResultSet results)
        throws TorqueException
    {
        try
        {
            QueryDataSet qds = null;
            List rows = null;

            try
            {
                // Wraps the JDBC result set so BasePeer can read it as Village Records.
                qds = new QueryDataSet(results);
                rows = BasePeer.getSelectResults(qds);
            }
            finally
            {
                // The data set is closed in finally whether or not reading succeeded. A failure
                // while closing surfaces as a DataSetException.
                if (qds != null)
                {
                    qds.close();
                }
            }
            // Rows are converted only after the data set has been closed.
            return populateObjects(rows);
        }
        catch (SQLException e)
        {
            // Both SQL and Village errors are wrapped in a TorqueException, so callers handle one
            // exception type.
            throw new TorqueException(e);
        }
        catch (DataSetException e)
        {
            // qds.close() can throw exceptions
            throw new TorqueException(e);
        }
    }

    /**
     * Criteriaを使って挿入を実行するメソッド。
     *
     * @throws TorqueException 保存中にエラーが発生した場合に生成される。
     */
    public static ObjectKey doInsert(Criteria criteria)
        throws TorqueException
    {
        return doInsert(criteria, (Connection) null);
    }


    /**
     * Criteriaを使って挿入を実行するメソッド。
     *
     * @throws TorqueException 保存中にエラーが発生した場合に生成される。
     */
    public static ObjectKey doInsert(Criteria criteria, Connection con)
        throws TorqueException
    {
        // This is an identity check against Torque.getDefaultDB(). A Criteria still pointing at
        // that exact default name object is redirected to "gourmem", and any other database name
        // is kept.
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }

        // With a null connection, BasePeer supplies and manages its own connection. Otherwise the
        // caller's connection, and its transaction, is used.
        if (con == null)
        {
             return BasePeer.doInsert(criteria);
        }

        return BasePeer.doInsert(criteria, con);
    }

    /**
     * このテーブルの全カラムを、Criteriaの選択カラムに加えます。
     */

    public static void addSelectColumns(Criteria criteria)
        throws TorqueException
    {
        // The order KBNNO then CURNO matters, because populateObject reads the values by position
        // in that order.
        criteria.addSelectColumn(KBNNO);
        criteria.addSelectColumn(CURNO);
    }

    /**
     * TorqueにあるOMの定義で使っています。
     * fillRecordObjectからの生のデータをOMのオブジェクト（クラスドメイン）
     * に変換出来るようにします。
     */
    public static TbGetno row2Object(Record           row,
                                       int              offset,
                                       Class            cls)
        throws TorqueException
    {
        try
        {
            // The class must have a public no-argument constructor, or the reflection errors below
            // are wrapped in a TorqueException.
            TbGetno obj = (TbGetno) cls.newInstance();
            // Filling the fields through the setters marks the object modified.
            populateObject(row, offset, obj);
             // Clearing the modified and new flags afterwards makes a freshly read row look saved,
             // so save() on it does nothing until a field changes.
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
     * レコードの値をTbGetnoオブジェクトに設定します。
     */
    public static void populateObject(Record  row,
                                      int              offset,
                                      TbGetno obj)
        throws TorqueException
    {
        try
        {
             // Reads KBNNO at offset and CURNO at offset + 1. For example, populateObjects passes
             // offset 1, so KBNNO comes from position 1 and CURNO from position 2.
             obj.setKbnno(row.getValue(offset + 0).asString());
             obj.setCurno(row.getValue(offset + 1).asInt());
        }
        catch (DataSetException e)
        {
            throw new TorqueException(e);
        }
    }




    /**
     * クライテリアを使って選択を実行します。
     *
     * @param <code>グローバルな</code> Criteria，ルックアップ用
     *語（look up word）
     *
     * @throws TorqueException これは Error の解決に関する何らかの問題が生じた場合
     */
    public static List doSelect(Criteria criteria)
        throws TorqueException
    {
        // Selects the Village Records and converts each one to a TbGetno.
        return populateObjects(doSelectVillageRecords(criteria));
    }

    /**
     * クライテリアから、作成されたContect（文脈）
     * <code>java.sql.Connection</code>を使い、問い合わせ
     *（クエリ）を実行します。
     * <code>java.sql.Connection</code>は、このメソッドを
     * 終了した後に閉じられることなく残されています。
     *
     * @param <code>グローバルな</code> Criteria，ルックアップ用
     *語（look up word）
     * @para con，トランザクションに存在する、コネクション
     *
     * @throws TorqueException これは Error の解決に関する何らかの問題が生じた場合
     */
    public static List doSelect(Criteria criteria, Connection con)
        throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria, con));
    }

    /**
     * クライテリアを使って選択を実行し、レコードのリストを返します。
     *
     * @param <code>グローバルな</code> Criteria，ルックアップ用
     *語（look up word）
     *
     * @throws TorqueException これは Error の解決に関する何らかの問題が生じた場合
     */
    public static List doSelectVillageRecords(Criteria criteria)
        throws TorqueException
    {
       return doSelectVillageRecords(criteria, (Connection)null);
    }

    /**
     * クライテリアから、作成されたContect（文脈）
     * <code>java.sql.Connection</code>を使い、問い合わせ
     *（クエリ）を実行します。
     * <code>java.sql.Connection</code>は、このメソッドを
     * 終了したら、インスタンスを閉じることなく残されています。
     *
     * @param <code>グローバルな</code> Criteria，ルックアップ用
     *語（look up word）
     * @para con，トランザクションに存在する、コネクション
     *
     * @throws TorqueException これは Error の解決に関する何らかの問題が生じた場合
     */
    public static List doSelectVillageRecords(Criteria criteria, Connection con)
          throws TorqueException
    {
         // A Criteria with no select columns gets both table columns. Columns the caller has
         // already chosen are left unchanged.
         if (criteria.getSelectColumns().size() == 0)
         {
             addSelectColumns(criteria);
         }

        // Same default-database redirection as in doInsert.
        if (criteria.getDbName() == Torque.getDefaultDB())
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
     * レコードのリストを、TbGetnoタイプのオブジェクトのリストに変換します。
     *
     * @param records Criteriaで渡された、グローバル（Global）対象の
     * ルックアップ（look up）からの結果が含まれたリスト
     *
     * @return 変換されたTbGetnoオブジェクトのリスト
     *
     * @throws TorqueException 変換中にエラーが発生した場合に生成されます。
     */
    public static List populateObjects(List records)
        throws TorqueException
    {
        // The records list must be non-null. An empty list gives an empty result.
        List results = new ArrayList(records.size());
        // クエリ結果を処理するリストをつくります。

        for (int i = 0; i < records.size(); i++)
        {
            Record row = (Record) records.get(i);
            // Offset 1 is the first value position passed to populateObject. Each row is
            // instantiated as the class returned by getOMClass.
            results.add(TbGetnoPeer.row2Object(row, 1,
                    TbGetnoPeer.getOMClass()));
        }
        return results;
    }


    /**
     * このクラスとして実体化されている、OMクラスを
     * もどします。
     *
     * @return populateObjectsに必要となる生成されたクラスです。
     */
    public static Class getOMClass() throws TorqueException
    {
        // The class preloaded in the static block.
        return CLASS_DEFAULT;
    }

    /**
     * 指定されたレコードを更新します。
     * クライテリアのプライマリキーのフィールド値として、
     * 問い合わせを実行します。
     *
     * @paramクライテリア（Criteria）オブジェクトContaining the values to
     * update.
         * @throws TorqueException Torque に関連するエラーで生成されます。
     */
     public static void doUpdate(Criteria criteria)
         throws TorqueException
     {
         doUpdate(criteria, (Connection) null);
     }

    /**
     * 指定されたレコードを更新します。
     * クライテリアのプライマリキーのフィールド値として、
     * 問い合わせを実行します。
     *
     * @paramクライテリア（Criteria）オブジェクトContaining the values to
     * update.
     * @param con 使用するjava.sql.Connection
         * @throws TorqueException Torque に関連するエラーで生成されます。
     */
     public static void doUpdate(Criteria criteria, Connection con)
         throws TorqueException
     {
         Criteria selectCriteria;
         // A separate Criteria for the WHERE side of the update, sized for two entries and bound
         // to "gourmem".
         selectCriteria = new Criteria(DATABASE_NAME, 2);

         // Removing KBNNO from the passed Criteria makes it the row selector, and the remaining
         // entries become the SET values. For example, {KBNNO "A", CURNO 5} updates CURNO to 5
         // where KBNNO is "A". The caller's Criteria is changed by this step.
         selectCriteria.put(KBNNO, criteria.remove(KBNNO));
         if (criteria.getDbName() == Torque.getDefaultDB())
         {
             criteria.setDbName(DATABASE_NAME);
         
         }

         // Without a connection, BasePeer runs the update on a connection of its own.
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
      * クライテリアが指定された場合、指定したレコードを削除します。
      *
         * @throws TorqueException これはTorqueに関連するいくつかの
      * エラーが発生したときに生成されます。
      */
     public static void doDelete(Criteria criteria)
         throws TorqueException
     {
         doDelete(criteria, (Connection) null);
     }


     /**
      * クライテリアが指定された場合、指定したレコードを削除します。
      *
         * @throws TorqueException これはTorqueに関連するいくつかの
      * エラーが発生したときに生成されます。
      */
     public static void doDelete(Criteria criteria, Connection con)
         throws TorqueException
     {
         // Deletes every row matching the Criteria. For a Criteria built from an object, that
         // means matching on both KBNNO and CURNO.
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
     * このメソッドでは、TbGetnoオブジェクトから作成したクライテリアを使って
     * 選択を実行します。
     *
     * @param InputdataはTbGetnoオブジェクトから取得されます。
     *
     * @return TbGetnoオブジェクトのリスト
     */
    public static List doSelect(TbGetno obj)
            throws TorqueException
    {
        // The select matches on both of the object's columns, not only on its key.
        return doSelect(buildCriteria(obj));
    }

    /**
     * このメソッドでは、 TbGetnoオブジェクトをデータベースに挿入します。
     */
    public static void doInsert(TbGetno obj)
            throws TorqueException
    {
        // Inserts both columns of the object.
        doInsert(buildCriteria(obj));
        // The object is then marked saved, so a later save() goes to doUpdate.
        obj.setNew(false);
 obj.setModified(false);
    }


    /**
     * このメソッドでは、TbGetnoオブジェクトを更新します。
     */
    public static void doUpdate(TbGetno obj)
            throws TorqueException
    {
        // Builds the Criteria from both columns. doUpdate(Criteria) then moves KBNNO to the WHERE
        // side.
        doUpdate(buildCriteria(obj));
 // The new flag is left as it is. Only the modified flag is cleared.
 obj.setModified(false);
    }

    /**
     * このメソッドでは、TbGetnoオブジェクトを削除します。
     */
    public static void doDelete(TbGetno obj)
            throws TorqueException
    {
        // The delete matches on both KBNNO and CURNO, so a row whose CURNO differs from the
        // object's value is not deleted.
        doDelete(buildCriteria(obj));
    }

    /**
     * このメソッドでは、 TbGetnoオブジェクトをデータベースに挿入します。
     */
    public static void doInsert(TbGetno obj, Connection con)
            throws TorqueException
    {
        doInsert(buildCriteria(obj), con);
        obj.setNew(false);
 obj.setModified(false);
    }


    /**
     * このメソッドでは、TbGetnoオブジェクトを更新します。
     */
    public static void doUpdate(TbGetno obj, Connection con)
            throws TorqueException
    {
        doUpdate(buildCriteria(obj), con);
 obj.setModified(false);
    }

    /**
     * このメソッドでは、TbGetnoオブジェクトを削除します。
     */
    public static void doDelete(TbGetno obj, Connection con)
            throws TorqueException
    {
        doDelete(buildCriteria(obj), con);
    }

    /**
     * プライマリキーに紐づいた、レコードを削除します。
     *
     * @paramキー（ObjectKey）
     */
    public static void doDelete(ObjectKey pk)
            throws TorqueException
    {
        doDelete(pk, (Connection) null);
    }


    /**
     * プライマリキーに紐づいた、レコードを削除します。
     *
     * @paramキー（ObjectKey）
     */
    public static void doDelete(ObjectKey pk, Connection con)
            throws TorqueException
    {
        // Deletes by KBNNO alone, regardless of the CURNO value.
        doDelete(buildCriteria(pk), con);
    }


    /**
     * プライマリキーを含んでいる、Criteriaを作成します。
     *
     * @param pk ObjectKey
     * @return A Criteria containgintg the primary key.
     */
    public static Criteria buildCriteria(ObjectKey pk)
    {
        // This Criteria names no database, unlike buildCriteria(TbGetno), so the called operations
        // handle the database name themselves.
        Criteria criteria = new Criteria();
        // The ObjectKey itself is added as the KBNNO value.
        criteria.add(KBNNO, pk);
     return criteria;
    }


    /**
     * TbGetnoオブジェクトからCriteriaを作成します。
     *
     * @param TbGetno obj フィールド値が必要です。
     * @return基準(Criteria)
     */
    public static Criteria buildCriteria(TbGetno obj)
    {
        // Every column goes into the Criteria, including CURNO as an int.
        Criteria criteria = new Criteria(DATABASE_NAME);
     criteria.add(KBNNO, obj.getKbnno());
     criteria.add(CURNO, obj.getCurno());
        return criteria;
    }


    /**
     * リターンデータを保持しているTbGetnoオブジェクトです。
     * 検索できないとき（データ件数が0や複数件のときも含む）、例外を投げます。
     */
    public static TbGetno retrieveByPK(String pk)
        throws TorqueException
    {
        // Wraps the string in a SimpleKey before looking it up.
        return retrieveByPK(SimpleKey.keyFor(pk));
    }



    /**
     * リターンデータを保持しているTbGetnoオブジェクトです。
     * 検索できないとき（データ件数が0や複数件のときも含む）、例外を投げます。
     */
    public static TbGetno retrieveByPK(ObjectKey pk)
        throws TorqueException
    {
        Connection db = null;
        TbGetno retVal = null;
        try
        {
            // Opens a connection only for this lookup.
            db = Torque.getConnection(DATABASE_NAME);
            retVal = retrieveByPK(pk, db);
        }
        finally
        {
            // The connection is closed in finally, even when the lookup throws because no row, or
            // more than one row, matched.
            Torque.closeConnection(db);
        }
        return(retVal);
    }

    /**
     * リターンデータを保持しているTbGetnoオブジェクトです。
     * 検索できないとき（データ件数が0や複数件のときも含む）、例外を投げます。
     */
    public static TbGetno retrieveByPK(ObjectKey pk, Connection con)
        throws TorqueException
    {
        Criteria criteria = buildCriteria(pk);
         List v = doSelect(criteria, con);
        // Both zero rows and two or more rows with this KBNNO raise the same TorqueException.
        if (v.size() != 1)
        {
            throw new TorqueException(
                    "Failed to select one and only one row.");
        }
        else
        {
            return (TbGetno)v.get(0);
        }
    }

    /**
     * プライマリキーのリストに紐づいたTbGetnoオブジェクトのリストを返します。
     * プライマリキーのリストがnullまたは空のときは、空のリストを返します。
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
     * プライマリキーのリストに紐づいたTbGetnoオブジェクトのリストを返します。
     * プライマリキーのリストがnullまたは空のときは、空のリストを返します。
     */
    public static List retrieveByPKs(List pks, Connection dbcon)
        throws TorqueException
    {
        List objs = null;
        // A null or empty key list returns a new empty LinkedList without querying the database.
        if (pks == null || pks.size() == 0)
        {
            objs = new LinkedList();
        }
        else
        {
            Criteria criteria = new Criteria();
            // Selects rows whose KBNNO is in the list. Keys without a matching row are simply
            // missing from the result, and no exception is thrown for them.
            criteria.addIn(KBNNO, pks);
            objs = doSelect(criteria, dbcon);
        }
        return objs;
    }

}
