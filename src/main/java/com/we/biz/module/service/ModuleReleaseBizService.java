/*
 * Records a module release. Each non-empty id list in the release param becomes relation rows for
 * the module, written in batches. The module's area scope status is updated when it is non-zero.
 * The helper methods build one param per id, each carrying the release's module detail id. The
 * steps are independent: an empty list or a zero status only skips its own step. The class
 * declares no transaction, unlike the detail and log services.
 */
package com.we.biz.module.service;

import com.we.base.module.param.ModuleDetailUpdateParam;
import com.we.base.module.service.IModuleDetailBaseService;
import com.we.biz.module.param.ModuleReleaseAddParam;
import com.we.biz.module.param.OrganizationModuleParam;
import com.we.biz.module.param.SubjectModuleParam;
import com.we.biz.module.param.TermModuleParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title: ModuleReleaseBizService</>
 * 
 */
@Service
public class ModuleReleaseBizService implements IModuleReleaseBizService {
	
	@Autowired
	private ITermModuleService termModuleService;
	@Autowired 
	private ISubjectModuleService subjectModuleService;
	@Autowired
	private IRoleModuleService roleModuleService;
	@Autowired
	private IOrganizationModuleService organizationModuleService;
	@Autowired
	private IModuleDetailBaseService moduleDetailBaseService;
	
	/*
	 * 发布的时候
	 * 修改模块与组织结构信息
	 * 修改模块表 可见范围
	 * 批量增加模块学期信息
	 */
	public void release(ModuleReleaseAddParam addParam) {
		// Rows are only added. Existing term links for the module are not removed, so releasing
		// twice passes the same pairs to addBatch again.
		if(!Util.isEmpty(addParam.getTermIds())){
			List<TermModuleParam> list = getTermModuleParams(addParam);
			termModuleService.addBatch(list);
		}
		
		if(!Util.isEmpty(addParam.getSubjectIds())){
			List<SubjectModuleParam> list = getSubjectModuleParams(addParam);
			subjectModuleService.addBatch(list);
		}
		
		if(!Util.isEmpty(addParam.getSelectOrganizationIds())){
			List<OrganizationModuleParam> list = getSelectOrganizationModuleParams(addParam);
			organizationModuleService.addBatch(list);
		}
		
		// Removed organizations are also written through addBatch. They differ from selected ones
		// only in the third value, 2 instead of 1.
		if(!Util.isEmpty(addParam.getRemoveOrganizationIds())){
			List<OrganizationModuleParam> list = getRemoveOrganizationModuleParams(addParam);
			organizationModuleService.addBatch(list);
		}
		
		// A status of 0 leaves the stored scope unchanged. Any other value is written through an
		// update param that carries only the id and the status.
		if(addParam.getAreaScopeStatus() != 0){
			ModuleDetailUpdateParam moduleDetailUpdateParam = getModuleDetailUpdateParam(addParam);
			moduleDetailBaseService.updateOne(moduleDetailUpdateParam);
		}
	}

	/**
	 * Builds a partial update param in which only the id and the area scope status are set.
	 */
	private ModuleDetailUpdateParam getModuleDetailUpdateParam(ModuleReleaseAddParam addParam) {
		ModuleDetailUpdateParam moduleDetailUpdateParam = new ModuleDetailUpdateParam();
		moduleDetailUpdateParam.setId(addParam.getModuleDetailId());
		moduleDetailUpdateParam.setAreaScopeStatus(addParam.getAreaScopeStatus());
		return moduleDetailUpdateParam;
	}

	/**
	 * Builds one SubjectModuleParam per subject id in list order, so duplicate ids produce
	 * duplicate params.
	 */
	private List<SubjectModuleParam> getSubjectModuleParams(ModuleReleaseAddParam addParam) {
		List<SubjectModuleParam> list = CollectionUtil.list();
		for(Long subjectId : addParam.getSubjectIds()){
			list.add(new SubjectModuleParam(subjectId,addParam.getModuleDetailId()));
		}
		return list;
	}

	private List<OrganizationModuleParam> getSelectOrganizationModuleParams(ModuleReleaseAddParam addParam) {
		List<OrganizationModuleParam> list = CollectionUtil.list();
		for(Long  organizationId : addParam.getSelectOrganizationIds()){
			// 1: selected organization
			list.add(new OrganizationModuleParam(organizationId,addParam.getModuleDetailId(),1L));
		}
		return list;
	}

	private List<OrganizationModuleParam> getRemoveOrganizationModuleParams(ModuleReleaseAddParam addParam) {
		List<OrganizationModuleParam> list = CollectionUtil.list();
		for(Long  organizationId : addParam.getRemoveOrganizationIds()){
			// 2: removed organization
			list.add(new OrganizationModuleParam(organizationId,addParam.getModuleDetailId(),2L));
		}
		return list;
	}

	/**
	 * Builds one TermModuleParam per term id in list order, all with the same module detail id.
	 */
	private List<TermModuleParam> getTermModuleParams(ModuleReleaseAddParam addParam) {
		List<TermModuleParam> list = CollectionUtil.list();
		for(Long termId : addParam.getTermIds()){
			list.add(new TermModuleParam(termId,addParam.getModuleDetailId()));
		}
		return list;
	}

}
