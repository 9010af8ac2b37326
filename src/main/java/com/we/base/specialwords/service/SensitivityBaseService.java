/*
 * Manages stored sensitive words and checks text against them. Add, update, delete and list calls
 * pass straight to the generic DTO base service. The two check methods fetch a lookup map that
 * initKeyWord builds from every stored word through SensitiveWordUtils and caches under one fixed
 * key. They reach that map through the Spring container so that the cache applies.
 */
package com.we.base.specialwords.service;

import com.we.base.specialwords.dao.SensitivityBaseDao;
import com.we.base.specialwords.dto.SensitivityDto;
import com.we.base.specialwords.entity.SensitivityEntity;
import com.we.base.specialwords.param.SensitivityAddParam;
import com.we.base.specialwords.param.SensitivitySearchParam;
import com.we.base.specialwords.param.SensitivityUpdateParam;
import com.we.base.specialwords.utils.SensitiveWordUtils;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SensitivityBaseService extends DtoBaseService<SensitivityBaseDao, SensitivityEntity, SensitivityDto> implements ISensitivityBaseService {

	@Autowired
	private SensitivityBaseDao sensitivityBaseDao;

	@Autowired
	private ApplicationContext applicationContext;

	@Override
	public SensitivityDto addOne(SensitivityAddParam objectAdd) {
		return super.add(objectAdd);
	}
	
	public List<SensitivityDto> addBatch(List<SensitivityAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(SensitivityUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<SensitivityUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<SensitivityDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}
	
	public List<SensitivityDto> list(Map<String, Object> paramMap,Page page) {
		return super.list(paramMap, page);
	}


	/**
	 * 判断内容是否包含敏感词
	*/
	public boolean isContaintSensitiveWord(String content){
		// 通过容器代理调用，使缓存生效
		SensitivityBaseService sensitivityBaseService = applicationContext.getBean(SensitivityBaseService.class);
		// A plain this.initKeyWord() call would skip the proxy, so the map would be rebuilt from
		// the database on every check.
		Map sensitiveWordMap = sensitivityBaseService.initKeyWord();
		// Uses the minimum-match mode of SensitiveWordUtils, and the map may be null when no words
		// are stored.
		return  SensitiveWordUtils.isContaintSensitiveWord(content, SensitiveWordUtils.minMatchTYpe,sensitiveWordMap);
	}

	/**
	 * 获取敏感词
	*/
	public Set<String> getSensitiveWord(String content){
		// Uses the same proxy lookup as the containment check, so both methods read one cached
		// map.
		SensitivityBaseService sensitivityBaseService = applicationContext.getBean(SensitivityBaseService.class);
		Map sensitiveWordMap = sensitivityBaseService.initKeyWord();
		// A word found several times in the content appears once in the returned set.
		return  SensitiveWordUtils.getSensitiveWord(content, SensitiveWordUtils.minMatchTYpe,sensitiveWordMap);
	}

	public Page<SensitivityDto> listByParam(SensitivitySearchParam param, Page page){
		// The same page is given to the query, filled with the returned rows and then returned.
		return page.setList( sensitivityBaseDao.listByParam(param,page));
	}

	/**
	 * All callers share this single key, and nothing in this class evicts it, so word changes made
	 * later are not seen while the entry stays cached.
	 */
	@Cacheable(value = "sensitive_words#60*10",key = "'sensitive_words'")
	public Map initKeyWord() {
		List<String> words = sensitivityBaseDao.listWords();
		// With no stored words it returns null rather than an empty map.
		if (Util.isEmpty(words)) {
			return null;
		}

		return  SensitiveWordUtils.addSensitiveWordToHashMap(words);
	}
}
