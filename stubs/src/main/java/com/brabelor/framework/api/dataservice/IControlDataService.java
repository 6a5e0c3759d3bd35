/* Stand-in for the maker's framework (not available): a declaration for the signatures of this project's interfaces. */
package com.brabelor.framework.api.dataservice;

import com.brabelor.framework.api.service.ServiceException;
import com.brabelor.right.pojo.DataRight;

import java.util.HashMap;
import java.util.List;

public interface IControlDataService extends IDataService {
	List<DataRight> queryDataRightByCond(String dataRightCode, HashMap<String, String> params) throws ServiceException;
}
