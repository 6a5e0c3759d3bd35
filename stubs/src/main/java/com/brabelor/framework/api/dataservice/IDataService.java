/* Stand-in for the maker's framework (not available): a declaration for the signatures of this project's interfaces. */
package com.brabelor.framework.api.dataservice;

public interface IDataService {
}
