/*
 * Service contract for template files, exposed through the restful layer. Queries return QueryRes
 * or pojo lists, and the file operations take FileTrans or Template pojos and answer with a
 * String. Every method may throw Exception except the queue-based copy.
 */
package com.brabelor.platform.support.resource.template;

import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethod;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethodArgu;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.framework.api.servlet.pojo.QueryRes;
import com.brabelor.platform.support.comm.pojo.FileTrans;
import com.brabelor.platform.support.comm.pojo.Template;
import com.brabelor.platform.support.resource.template.vo.UploadFloderVo;

import java.util.HashMap;
import java.util.List;

/**
 *
 * 描述：模板与版本配置Service 接口
 */
@RestfulSupported
public interface ITemplateService extends IServiceBus
{

    public QueryRes getLeftList() throws Exception;

    public QueryRes qeuryDeploy(HashMap<String, Object> param) throws Exception;

    /**
     * Both upload overloads are linked to the same controller method name, and arguTypes tells
     * them apart; this one takes a bare FileTrans.
     */
    @LinkControllerMethod(value="upload",arguTypes={FileTrans.class})
    public String upload(FileTrans param) throws Exception;
    
    public String downLoad(Template param) throws Exception;

    public String deleteTempFile(Template param) throws Exception;

    public List<BasePojo> getTemplate(String hql) throws Exception ;

    /**
     * 通过队列的方式将平台数据转平台
     * 当前应用发布 文件或文件夹，通过队列的方式通知另外云平台上的应用获得新文件或新文件夹
     * @param sSourcePath
     * @param targetPath
     * @param queueName
     */
    public void copyFileFromPlatForm(String sSourcePath, String targetPath, String queueName);
    
    /**
     * This overload takes UploadFloderVo, whose folder and file properties have the same names as
     * the two argument annotations on its parameters.
     */
    @LinkControllerMethod(value="upload",arguTypes={UploadFloderVo.class})
    public String upload(@LinkControllerMethodArgu(value="folder") String folder, @LinkControllerMethodArgu(value="file") FileTrans file) throws Exception;

}
