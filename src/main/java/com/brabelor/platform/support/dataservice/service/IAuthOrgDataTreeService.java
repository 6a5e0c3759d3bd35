/*
 * Adds nothing to IAuthOrgDataService and repeats that interface's annotations under its own type
 * name.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.common.co.AuthOrg;
import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;

@RestfulSupported
@GenericPojo(pojo = AuthOrg.class)
public interface IAuthOrgDataTreeService extends IAuthOrgDataService
{

}
