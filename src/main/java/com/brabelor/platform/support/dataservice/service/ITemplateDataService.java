/*
 * Declares a template download that returns a String, and a lookup of templates by report type.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.dataservice.IDataService;
import com.brabelor.platform.support.comm.pojo.Template;

import java.util.List;

public interface ITemplateDataService extends IDataService
{
    public String downLoad(Template template) throws Exception;

    public List<Template> getTemplate(String autoReportType) throws Exception;

}
