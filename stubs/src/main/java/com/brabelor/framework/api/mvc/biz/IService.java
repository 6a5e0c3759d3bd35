/* Stand-in for the maker's framework (not available): marker of services callable through ServiceServlet. */
package com.brabelor.framework.api.mvc.biz;

public interface IService {
}
