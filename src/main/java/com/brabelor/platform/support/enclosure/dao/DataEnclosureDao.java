/*
 * Stores attachment rows in the database and their files on disk: a row holds a function code,
 * data id and short file name, and the file sits at the FileStorePathUtil root path with that
 * short name appended. upload writes a file chunk by chunk, the two delete methods remove a row
 * inside a transaction and then its file, and the query methods map rows to DataEnclosure objects
 * through the DataEnclosureColumnName labels. Every disk write or delete first checks
 * isWithinBase, and every database method releases its pooled connection in a finally block.
 */
package com.brabelor.platform.support.enclosure.dao;

import com.brabelor.framework.api.database.DbFun;
import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.exception.DataAccessException;
import com.brabelor.framework.api.mvc.dao.GeneralDao;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.framework.api.util.FileStorePathUtil;
import com.brabelor.framework.api.util.StringUtil;
import com.brabelor.framework.db.OraDbTool;
import com.brabelor.mvc.returninfo.ReturnInfoGenerator;
import com.brabelor.platform.support.comm.pojo.FileTrans;
import com.brabelor.platform.support.enclosure.pojo.DataEnclosure;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class DataEnclosureDao extends GeneralDao {

	/**
	 * deleteById uses the SQL builder passed here, and queryNeedInitEnclosure casts it to
	 * DataEnclosureSqlBuilder, so it must be one; the other queries build their own
	 * DataEnclosureSqlBuilder.
	 */
	public DataEnclosureDao(DbPool pool, SQLBuilder sqlbuilder) {
		super(pool, sqlbuilder);
	}

	/**
	 * 按功能代码、数据ID和文件名删除附件
	 * 
	 */
	public boolean deleteByIndex(DataEnclosure dataEnclosure) {
		boolean result = true;
		Connection conn = null;
		PreparedStatement pst = null;
		boolean bTrans = false;

		try {
			DataEnclosureSqlBuilder dataSqlBuilder = new DataEnclosureSqlBuilder();
			conn = this.pool.getConnection();
			// Turning off auto commit makes the row delete and the commit below one unit, and
			// bTrans records that a transaction is open.
			conn.setAutoCommit(false);
			bTrans = true;
			String sql = dataSqlBuilder
					.getDeleteByIndexSql();
			this.logger.log(sql);
			pst = conn.prepareStatement(sql);

			// Parameters go in the order function code, data id, short file name, and the
			// delete-by-index SQL must match that order.
			pst.setString(1, dataEnclosure.getC_Fun_Code());
			pst.setString(2, dataEnclosure.getC_Data_Id());
			pst.setString(3, dataEnclosure.getC_FileName_S());
			pst.execute();
			//删除时,删除磁盘上对应的文件
			FileStorePathUtil fileUtil = new FileStorePathUtil("");
			String path = fileUtil.getFilePath();
			// The disk file is the root path joined directly with the short name. It is removed
			// only if it exists, is a regular file and resolves inside the root.
			File file = new File(path+dataEnclosure.getC_FileName_S());
			if(file.exists() && file.isFile() && isWithinBase(path, file)){
				file.delete();
			}
			
			conn.commit();

			// bTrans is still true here, so this call restores auto commit; clearing bTrans
			// afterwards tells endTransFinal in the finally block that the transaction already
			// ended.
			conn.setAutoCommit(bTrans);
			bTrans = false;
		} catch (Exception e) {
			// Any failure, SQL or file, surfaces as an unchecked DataAccessException, so callers
			// see either true or an exception.
			result = false;
			throw new DataAccessException(e);
		} finally {
			DbFun.closeStatementFinal(pst);
			DbFun.endTransFinal(conn, bTrans);
			DbFun.releaseConnection(conn);
		}

		return result;
	}
	
	/**
	 * 根据id来删除
	 * @param dataEnclosure
	 * @return
	 */
	public boolean deleteById(DataEnclosure dataEnclosure) {
		boolean result = true;
		Connection conn = null;
		PreparedStatement pst = null;
		boolean bTrans = false;

		try {
			// Uses the same transaction and file cleanup as deleteByIndex, but finds the row by
			// its id alone, bound as the single parameter of the builder's delete SQL.
			String id = dataEnclosure.getId();
			conn = this.pool.getConnection();
			conn.setAutoCommit(false);
			bTrans = true;
			String sql =sqlbuilder.buildDeleteSql(this.dbNameResolver);
			logger.log(sql);
			pst = conn.prepareStatement(sql);
			pst.setString(1, id);
			pst.execute();
			//删除时,删除磁盘上对应的文件
			FileStorePathUtil fileUtil = new FileStorePathUtil("");
			String path = fileUtil.getFilePath();
			File file = new File(path+dataEnclosure.getC_FileName_S());
			if(file.exists() && file.isFile() && isWithinBase(path, file)){
				file.delete();
			}
			
			conn.commit();

			conn.setAutoCommit(bTrans);
			bTrans = false;
		} catch (Exception e) {
			result = false;
			throw new DataAccessException(e);
		} finally {
			DbFun.closeStatementFinal(pst);
			DbFun.endTransFinal(conn, bTrans);
			DbFun.releaseConnection(conn);
		}

		return result;
	}

	/**
	 * 按功能代码和数据ID查询附件
	 * @param funcode
	 * @param pojoIds
	 * @return
	 */
	public List<DataEnclosure> getDataEnclosures(String funcode,
			List<String> pojoIds) {
		List<DataEnclosure> enclosureList = null;
		Connection conn = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		DataEnclosureSqlBuilder dataSqlBuilder = null;
		try {
			conn = this.pool.getConnection();
			dataSqlBuilder = new DataEnclosureSqlBuilder();
			String sql = dataSqlBuilder.getDataByFuncodeAndIdsSql();
			pst = conn.prepareStatement(sql);
			pst.setString(1, funcode);
			// Joins the ids into one comma list: for A and B the buffer holds A,B, and
			// delLastSplitMark trims the trailing comma to A,B. sqlOverLongCondition then turns
			// that string into an SQL array for the second parameter, so the SQL text is the same
			// for any number of ids.
			StringBuffer condsBuf = new StringBuffer();
			for (String s : pojoIds) {
				condsBuf.append(s).append(",");
			}
			StringUtil.delLastSplitMark(condsBuf, ",");
			// 长条件处理
			pst.setArray(2, OraDbTool.newInstance().sqlOverLongCondition(
					condsBuf.toString(), conn));
			rs = pst.executeQuery();
			// The list is created only after the query runs, so a query with no rows yields an
			// empty list, not null.
			enclosureList = new ArrayList<DataEnclosure>();
			while (rs.next()) {
				String filePath = new FileStorePathUtil("DataEnclosure").getFilePath()
						+rs.getString(DataEnclosureColumnName.c_FileName_S
								.toString());
				File serverFile = new File(filePath);
				if(serverFile.exists())
				{
					serverFile.isFile();
				}

				// Only id, function code, data id, both file names, operator and date are copied;
				// the type and virtual fields stay unset here.
				DataEnclosure enclosure = new DataEnclosure();
				enclosure
						.setId(rs.getString(DataEnclosureColumnName.id.toString()));
				enclosure
						.setC_Fun_Code(rs
								.getString(DataEnclosureColumnName.c_Fun_Code
										.toString()));
				enclosure
						.setC_Data_Id(rs
								.getString(DataEnclosureColumnName.c_Data_Id
										.toString()));
				enclosure
						.setC_FileName_L(rs
								.getString(DataEnclosureColumnName.c_FileName_L
										.toString()));
				enclosure
						.setC_FileName_S(rs
								.getString(DataEnclosureColumnName.c_FileName_S
										.toString()));
				enclosure
						.setC_OperUser(rs
								.getString(DataEnclosureColumnName.c_OperUser
										.toString()));
				enclosure
						.setC_OperDate(rs
								.getString(DataEnclosureColumnName.c_OperDate
										.toString()));
				enclosureList.add(enclosure);
			}
			return enclosureList;
		} catch (Exception e) {

			throw new DataAccessException(e);

		} finally {
			DbFun.closeResultSetFinal(rs);
			DbFun.closeStatementFinal(pst);
			DbFun.releaseConnection(conn);
		}
	}
	/**
	 * 空实现
	 */
	public void uploadAndInsert() {
	}

	/**
	 * 文件上传
	 * @param FileStorePath
	 * @param file
	 * @return
	 * @throws IOException
	 */
	public boolean upload(String FileStorePath, FileTrans file)
			throws IOException {
		// The root comes from FileStorePathUtil with an empty key, and the caller's subfolder is
		// appended to it; with subfolder mail and name a.txt, the target is the root plus
		// mail/a.txt.
		FileStorePathUtil fsPathUtil  = new FileStorePathUtil("");
		String rootPath = fsPathUtil.getFilePath();
		String basePath =rootPath
				+ FileStorePath;
		boolean bRes = false;
		FileOutputStream fos = null;
		try
		{
			String fullFileName = basePath + "/" + file.getC_FileName();
			File f = new File(fullFileName);
			// The check is made against the root, not the subfolder, so a name resolving anywhere
			// under the root is accepted, and anything outside returns false without writing.
			if (!isWithinBase(rootPath, f))
			{
				return false;
			}
			if (!f.exists())
			{
				// Missing parent folders are made before createNewFile, which would fail without
				// them.
				if (!f.getParentFile().exists())
				{
					f.getParentFile().mkdirs();
				}
				f.createNewFile();
			} else
			{
				// 首块传输时覆盖已有文件
				if (file.getN_Index() == 0)
				{
					// An existing file is deleted only for chunk index 0, so a new transfer starts
					// empty while later indexes append to what earlier chunks wrote. Indexes are
					// not checked for order or gaps.
					f.delete();
					f = new File(fullFileName);
				}
			}
			// Append mode makes each call add its chunk at the end; chunks of 4 and 3 bytes give a
			// 7-byte file.
			fos = new FileOutputStream(f, true);
			fos.write(file.getB_FileBytes());
			fos.flush();
			bRes = true;
		} catch (Exception ex)
		{
			// Any exception inside the try, including a failed path check, gives false, but an
			// IOException from close in the finally block still propagates.
			bRes = false;
		} finally
		{
			if (fos != null)
			{
				fos.close();
			}
		}
		return bRes;

	}

	/**
	 * Canonical paths resolve .. and links before the comparison. Adding the separator stops a
	 * sibling such as /data/store2 from matching the base /data/store. A null base counts as the
	 * current directory.
	 */
	private static boolean isWithinBase(String basePath, File target)
			throws IOException {
		String base = new File(basePath == null ? "" : basePath)
				.getCanonicalPath();
		String path = target.getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base
				+ File.separator;
		return path.equals(base) || path.startsWith(prefix);
	}

	/**
	 * 按功能代码查询目录附件
	 * @param funcode
	 * @return
	 */
	public DataEnclosure getDIRDataEnclosure(String funcode)
	{
       // The result is created up front, so with no matching row an empty DataEnclosure is
       // returned, never null; only the first row is read.
       DataEnclosure enclosure = new DataEnclosure();
       Connection conn = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		DataEnclosureSqlBuilder dataSqlBuilder = null;
		try
		{
			conn = this.pool.getConnection();
			dataSqlBuilder = new DataEnclosureSqlBuilder();
			String sql = dataSqlBuilder.getDirDataByFuncodeSql();
			pst = conn.prepareStatement(sql);
			pst.setString(1, funcode);
			rs = pst.executeQuery();
			if (rs.next())
			{
				enclosure
						.setId(rs.getString(DataEnclosureColumnName.id.toString()));
				enclosure
						.setC_Fun_Code(rs
								.getString(DataEnclosureColumnName.c_Fun_Code
										.toString()));
				enclosure
						.setC_Data_Id(rs
								.getString(DataEnclosureColumnName.c_Data_Id
										.toString()));
				enclosure
						.setC_FileName_L(rs
								.getString(DataEnclosureColumnName.c_FileName_L
										.toString()));
				enclosure
						.setC_FileName_S(rs
								.getString(DataEnclosureColumnName.c_FileName_S
										.toString()));
				enclosure
						.setC_OperUser(rs
								.getString(DataEnclosureColumnName.c_OperUser
										.toString()));
				enclosure
						.setC_OperDate(rs
								.getString(DataEnclosureColumnName.c_OperDate
										.toString()));
				enclosure
				.setC_TYPE(rs
						.getString(DataEnclosureColumnName.c_TYPE
								.toString()));
				enclosure
				.setC_VIRTUAL_CODE(rs
						.getString(DataEnclosureColumnName.c_VIRTUAL_CODE
								.toString()));
				// Unlike the other reads, the virtual path column is named by a literal, as the
				// enum has no constant for it.
				enclosure
				.setC_VIRTUAL_PATH(rs
						.getString("C_VIRTUAL_PATH"));
				
				
			}
		} catch (Exception e)
		{

			throw new DataAccessException(e);

		} finally
		{
			DbFun.closeResultSetFinal(rs);
			DbFun.closeStatementFinal(pst);
			DbFun.releaseConnection(conn);
		}
		return enclosure;
}
	
	/**
	 * 更新目录附件的虚拟代码
	 * @param dataEnclosure
	 * @return
	 */
	public String updateDIRDataEnclosure(DataEnclosure dataEnclosure)
	{
		Connection conn = null;
		PreparedStatement pst = null;
		DataEnclosureSqlBuilder dataSqlBuilder = null;
		boolean res = false;
		try
		{
			conn = this.pool.getConnection();
			dataSqlBuilder = new DataEnclosureSqlBuilder();
			String sql = dataSqlBuilder.getUpdateDirDataSql();
			pst = conn.prepareStatement(sql);
			pst.setString(1, dataEnclosure.getC_VIRTUAL_CODE());
			pst.setString(2, dataEnclosure.getC_Fun_Code());
			// Sets the virtual code on rows with the given function code. Any updated row gives
			// the update OK string; zero rows give the update error message.
			res=pst.executeUpdate() > 0;
			if(res)
			  return ReturnInfoGenerator.getUpdateOKStr();
		} catch (Exception e)
		{
			throw new DataAccessException(e);
		} finally
		{
			DbFun.closeStatementFinal(pst);
			DbFun.releaseConnection(conn);
		}
		return ReturnInfoGenerator.getUpdateErrMsg();
		
	}
	
	
	/**
	 * 查询需要初始化的文件
	 * @return
	 */
			
	public List<DataEnclosure> queryNeedInitEnclosure() {
		// Casts the builder given to the constructor, so a builder of another type fails here with
		// ClassCastException before any connection is taken.
		DataEnclosureSqlBuilder sqlBuilder = (DataEnclosureSqlBuilder) this.sqlbuilder;
		String sql = sqlBuilder.getDataNoInit();
		Connection conn = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		List<DataEnclosure> enclosureList = null;
		try {
			conn = this.pool.getConnection();
			pst = conn.prepareStatement(sql);
			rs = pst.executeQuery();
			enclosureList = new ArrayList<DataEnclosure>();
			while (rs.next()) {
				String filePath = new FileStorePathUtil("")
						.getFilePath()
						+ rs.getString(DataEnclosureColumnName.c_FileName_S
								.toString());
				File serverFile = new File(filePath);

				// Rows whose file is missing, or is not a regular file under the root, are skipped
				// silently, so the list holds only entries whose files exist.
				if (serverFile.exists() && serverFile.isFile()) {

					DataEnclosure enclosure = new DataEnclosure();
					enclosure.setId(rs
							.getString(DataEnclosureColumnName.id.toString()));
					enclosure
							.setC_Fun_Code(rs
									.getString(DataEnclosureColumnName.c_Fun_Code
											.toString()));
					enclosure
							.setC_Data_Id(rs
									.getString(DataEnclosureColumnName.c_Data_Id
											.toString()));
					enclosure
							.setC_FileName_L(rs
									.getString(DataEnclosureColumnName.c_FileName_L
											.toString()));
					enclosure
							.setC_FileName_S(rs
									.getString(DataEnclosureColumnName.c_FileName_S
											.toString()));
					enclosure
							.setC_OperUser(rs
									.getString(DataEnclosureColumnName.c_OperUser
											.toString()));
					enclosure
							.setC_OperDate(rs
									.getString(DataEnclosureColumnName.c_OperDate
											.toString()));
					enclosureList.add(enclosure);
				}
			}
			return enclosureList;
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DbFun.closeResultSetFinal(rs);
			DbFun.closeStatementFinal(pst);
			DbFun.releaseConnection(conn);
		}
	}

}
