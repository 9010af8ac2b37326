/*
 * Transactional service that reads and writes module details through the base services and adds
 * client types and term, subject and platform links to listed modules. When both term and subject
 * filters are the ALL option, list hands off to the base list. Otherwise it builds relation
 * queries, resolves the matching module ids through the DAO, and pages with those ids. add and
 * update write the detail row first and then its client-type rows. delete removes the detail row
 * and then its client rows.
 */
package com.we.biz.module.service;

import com.we.base.common.enums.OptionTypeEnum;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.module.dto.ModuleClientDto;
import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.dto.ModuleDetailDto;
import com.we.base.module.param.ModuleClientAddParam;
import com.we.base.module.param.ModuleDetailAddParam;
import com.we.base.module.param.ModuleDetailListParam;
import com.we.base.module.service.IModuleClientBaseService;
import com.we.base.module.service.IModuleDetailBaseService;
import com.we.biz.module.dao.ModuleDetailBizDao;
import com.we.biz.module.dto.PlatformModuleDto;
import com.we.biz.module.dto.SubjectModuleDto;
import com.we.biz.module.dto.TermModuleDto;
import com.we.biz.module.param.ModuleDetailBizAddParam;
import com.we.biz.module.param.ModuleDetailBizUpdateParam;
import com.we.biz.user.param.relation.RelationParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ModuleDetailBizService implements IModuleDetailBizService {
	
	@Autowired
	private IModuleDetailBaseService moduleDetailBaseService;
	@Autowired
	private IModuleClientBaseService moduleClientBaseService;
	@Autowired
	private ModuleDetailBizDao moduleDetailBizDao;
	@Autowired
	private ITermModuleService termModuleService;
	@Autowired
	private ISubjectModuleService subjectModuleService;
	@Autowired
	private IPlatformModuleService platformModuleService;

	

	@Override
	public List<ModuleDetailBizDto> getModuleDetailDtos(List<Long> moduleDetailIds) {
		List<ModuleDetailBizDto> moduleDetailDtos = CollectionUtil.list();
		moduleDetailIds.stream().forEach(id -> {
			ModuleDetailBizDto detail = moduleDetailBaseService.getDetail(id);
			moduleDetailDtos.add(detail);
		});
		return moduleDetailDtos;
	}


	public Page<ModuleDetailBizDto> list(ModuleDetailListParam param,Page page){
		Page<ModuleDetailBizDto> pageList = null;
		
		// When both filters are the ALL option, no relation filtering is needed, so the base
		// service lists and pages directly.
		if(OptionTypeEnum.ALL.intKey() == param.getTermId()&& OptionTypeEnum.ALL.intKey() == param.getSubjectId()){
			pageList = moduleDetailBaseService.list(param, page);
		}else{
			List<RelationParam> termParam = CollectionUtil.list();
			List<RelationParam> subjectParam = CollectionUtil.list();
			// For a chosen term, the query asks for the term itself and for the ALL key, so
			// modules linked under the ALL option match too. Subjects are paired the same way
			// below.
			if(OptionTypeEnum.ALL.intKey() != param.getTermId()){
				termParam.add(
						new RelationParam(param.getTermId(),RelationTypeEnum.TERM.intKey(),0L,
							RelationTypeEnum.MODULE.intKey(),ProductTypeEnum.TERM_MODULE.intKey()));
				termParam.add(
						new RelationParam(OptionTypeEnum.ALL.intKey(),RelationTypeEnum.TERM.intKey(),0L,
							RelationTypeEnum.MODULE.intKey(),ProductTypeEnum.TERM_MODULE.intKey()));
			}
			if(OptionTypeEnum.ALL.intKey() != param.getSubjectId()){
				subjectParam.add(
						new RelationParam(param.getSubjectId(),RelationTypeEnum.SUBJECT.intKey(),0L,
								RelationTypeEnum.MODULE.intKey(),ProductTypeEnum.SUBJECT_MODULE.intKey()));
				subjectParam.add(
						new RelationParam(OptionTypeEnum.ALL.intKey(),RelationTypeEnum.SUBJECT.intKey(),0L,
								RelationTypeEnum.MODULE.intKey(),ProductTypeEnum.SUBJECT_MODULE.intKey()));
			}
			// When only one filter is set, the other parameter list is passed empty to its query.
			// The ids from both queries are merged into one set, which drops duplicates and keeps
			// ids found by either query.
			List<Long> termRelation = moduleDetailBizDao.findByTermRelation(termParam);
			List<Long> subjecRelation = moduleDetailBizDao.findBySubjectRelation(subjectParam);
			Set<Long> setIds = new HashSet<>();
			setIds.addAll(termRelation);
			setIds.addAll(subjecRelation);
			// The DAO gets the page so its query can page the rows, and page.setList wraps the
			// returned rows as the result.
			pageList = page.setList(moduleDetailBizDao.list(param,setIds, page)); 
		}
		List<ModuleDetailBizDto> list = pageList.getList();
		if(!Util.isEmpty(list)){
			// Each row on the page costs four more lookups: its client types, then its
			// reverse-mode term, subject and platform relations. Each result is reduced to a list
			// of ids or types and set on the dto.
			list.stream().forEach(dto ->{
				List<ModuleClientDto> moduleClientDtos = moduleClientBaseService.listByModuleId(dto.getId());
				List<Integer> collect = moduleClientDtos.stream().map(clientDto -> clientDto.getClientType()).collect(Collectors.toList());
				dto.setClientTypes(collect);
				
				List<TermModuleDto> termModuleDtos = termModuleService.list(dto.getId(),RelationModeEnum.REVERSE.intKey());
				List<Long> terms = termModuleDtos.stream().map(termDto -> termDto.getTermId()).collect(Collectors.toList());
				dto.setTerms(terms);
				
				List<SubjectModuleDto> subjectModuleDtos = subjectModuleService.list(dto.getId(),RelationModeEnum.REVERSE.intKey());
				List<Long> subjects = subjectModuleDtos.stream().map(subjectDto -> subjectDto.getSubjectId()).collect(Collectors.toList());
				dto.setSubjects(subjects);
				
				List<PlatformModuleDto> platformModuleDtos = platformModuleService.list(dto.getId(),RelationModeEnum.REVERSE.intKey());
				List<Long> platforms = platformModuleDtos.stream().map(platformDto -> platformDto.getPlatformId()).collect(Collectors.toList());
				dto.setPlatforms(platforms);
			});
		}
		return pageList;
	}
	

	public ModuleDetailDto add(ModuleDetailBizAddParam addParam) {
		// The base param is copied from the biz param. The detail is inserted first because the
		// client rows need its generated id.
		ModuleDetailAddParam moduleDetailAddParam = BeanTransferUtil.toObject(addParam, ModuleDetailAddParam.class);
		ModuleDetailDto moduleDetailDto = moduleDetailBaseService.addOne(moduleDetailAddParam);
		//批量添加功能类型表
		List<Integer> clientTypes = addParam.getClientTypes();
		List<ModuleClientAddParam> clientAddParams = CollectionUtil.list(); 
		// Adds one client row per client type. A null clientTypes list throws here, after the
		// detail row has been inserted.
		clientTypes.stream().forEach(clientType -> clientAddParams.add(
				new ModuleClientAddParam(moduleDetailDto.getId(),clientType)));
		moduleClientBaseService.addBatch(clientAddParams);
		return moduleDetailDto;
	}

	
	public void update(ModuleDetailBizUpdateParam updateParam) {
		//修改模块详情表
		moduleDetailBaseService.updateOne(updateParam);
		
		//修改模块功能表
		List<Integer> clientTypes = updateParam.getClientTypes();
		// A null or empty clientTypes list leaves the existing client rows as they are. Otherwise
		// all of the module's client rows are deleted and rewritten, so the new list replaces them
		// completely.
		if(!Util.isEmpty(clientTypes)){
			moduleClientBaseService.deleteByModuleId(updateParam.getId());
			List<ModuleClientAddParam> list = CollectionUtil.list();
			for (int i = 0; i < clientTypes.size(); i++) {
				list.add(new ModuleClientAddParam(updateParam.getId(), clientTypes.get(i)));
			}
			moduleClientBaseService.addBatch(list);
		}
	}

	
	public void batchAdd(List<ModuleDetailBizAddParam> bizAddParams) {
		// Calls add for each entry in order. All of them run inside the class-level transaction,
		// so a runtime exception part way through rolls back the earlier inserts.
		bizAddParams.stream().forEach(addParam -> add(addParam));
	}

	
	/**
	 * Removes only the detail and client-type rows. Term, subject and platform relation rows are
	 * not touched here.
	 */
	public void delete(long id) {
		//删除模块详情表
		moduleDetailBaseService.delete(id);
		//删除模块功能表
		moduleClientBaseService.deleteByModuleId(id);
	}

	
}
