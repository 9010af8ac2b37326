/*
 * Serves class records on top of DtoBaseService: write methods persist through the base class and
 * then publish a change message, while most reads forward straight to ClassBaseDao. addOne,
 * updateOne and both delete methods build a MessageDto with an id from idGen, the current time in
 * milliseconds and the source "class", and send it to the base user topic; the batch add and
 * update methods send nothing. addOne also takes a short Redis lock per organization and name, so
 * concurrent creations of the same class fail fast instead of racing. Paged reads store the DAO
 * rows into the supplied Page and return it.
 */
package com.we.base.classes.service;

import com.we.base.classes.dao.ClassBaseDao;
import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.entity.ClassEntity;
import com.we.base.classes.enums.ClassEnum;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.param.ClassByNameOrganizationIdParam;
import com.we.base.classes.param.ClassCodeListParam;
import com.we.base.classes.param.ClassContentOrganizationIdParam;
import com.we.base.classes.param.ClassDeleteParam;
import com.we.base.classes.param.ClassFindByNameParam;
import com.we.base.classes.param.ClassListKeywordParam;
import com.we.base.classes.param.ClassNameAndGradesParam;
import com.we.base.classes.param.ClassNameOrganizationIdParam;
import com.we.base.classes.param.ClassOrganizationIdListParam;
import com.we.base.classes.param.ClassOrganizationIdParam;
import com.we.base.classes.param.ClassProductTypeOrganizationIdParam;
import com.we.base.classes.param.ClassScopeParam;
import com.we.base.classes.param.ClassSearchParam;
import com.we.base.classes.param.ClassUpdateParam;
import com.we.base.common.enums.MessageSendTypeEnum;
import com.we.base.common.enums.TopicTypeEnum;
import com.we.base.common.param.BaseAppIdParam;
import com.we.base.message.dto.MessageDto;
import com.we.base.message.service.IMessageSender;
import com.we.core.common.util.DateTimeUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.MapUtil;
import com.we.core.common.util.Md5Util;
import com.we.core.common.util.Util;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.core.redis.IRedisDao;
import com.we.core.redis.util.RedisUniUtil;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ClassBaseService extends DtoBaseService<ClassBaseDao, ClassEntity, ClassDto> implements IClassBaseService {
    /**
     * The same mapper DtoBaseService is typed on, used directly for the custom queries below.
     */
    @Autowired
    private ClassBaseDao classBaseDao;

    @Autowired
    private IMessageSender messageSender;

    @Autowired
    private IIdGen idGen;

    /**
     * Holds the add_class_ lock keys that addOne sets and clears.
     */
    @Autowired
    private IRedisDao redisDao;


    @Override
    public ClassDto addOne(ClassAddParam classAddParam) {
        ClassDto classDto = null;
        // The lock key hashes organization id and name joined without a separator, so organization
        // 12 with name "3A" and organization 1 with name "23A" both hash "123A" and share one
        // lock.
        String classAddParamMd5 =  Md5Util.md5(classAddParam.getOrganizationId()+classAddParam.getName());
        String key = "add_class_"+classAddParamMd5;
        // Starts at 0 so the finally block skips deletion if setting the lock itself throws.
        long lock = 0;
        try {
            // Sets the key only if it is absent, with an expiry of 10, and a result of 1 means it
            // was set; the expiry frees the key even if this process stops before the finally
            // block.
            lock = RedisUniUtil.setNxAndExpire(redisDao, "classBaseService", key, "1", 10);
            if (lock != 1) {
                // Any other result means the key already exists, so this call aborts with a
                // business exception asking the user to retry.
                throw ExceptionUtil.bEx("正在创建中，请重试！");
            }

            classDto = super.add(classAddParam);
            // Re-reads the stored row so the message carries the persisted class rather than the
            // DTO returned by add.
            classDto = get(classDto.getId());
            // Skips the message when the re-read finds nothing.
            if (!Util.isEmpty(classDto)){
                MessageDto<ClassDto> messageDto = new MessageDto(idGen.getId(), MessageSendTypeEnum.ADD_CLASS.value(), DateTimeUtil.nowDateTime().getTime(), "class", classDto);
                messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
            }
        }finally{
            // Deletes the key only when this call set it, so a caller rejected at the lock never
            // clears a lock owned by another request.
            if (lock == 1) {
                RedisUniUtil.del(redisDao, "classBaseService", key);
            }
        }
        return classDto;
    }

    @Override
    public int updateOne(ClassUpdateParam classUpdateParam) {
        int update = super.update(classUpdateParam);
        // Publishes only when exactly one row changed; the payload is a fresh read of the updated
        // class.
        if(update == 1) {
            MessageDto<ClassDto> messageDto = new MessageDto(idGen.getId(), MessageSendTypeEnum.UPDATE_CLASS.value(), DateTimeUtil.nowDateTime().getTime(), "class", super.get(classUpdateParam.getId()));
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
        }
        return update;
    }

    /**
     * Batch writes skip messaging, so listeners hear nothing about classes added or updated here.
     */
    public List<ClassDto> addBatch(List<ClassAddParam> classAddParamList) {
        return super.batchAdd(classAddParamList);
    }

    public int updateBatch(List<ClassUpdateParam> classUpdateParamList) {
        return super.batchUpdate(classUpdateParamList);
    }

    @Override
    public int delete(long id) {
        int delete = super.delete(id);
        if(delete ==1){
            // The row is gone, so the payload is just the id wrapped in ClassDeleteParam.
            MessageDto<ClassDeleteParam> messageDto = new MessageDto(idGen.getId(), MessageSendTypeEnum.DELETE_CLASS.value(), DateTimeUtil.nowDateTime().getTime(), "class", new ClassDeleteParam(id));
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
        }
        return delete;
    }

    public int delete(List<Long> idList) {
        int delete = super.batchDelete(idList);
        // Once any row is deleted, a message goes out for every id in the list, matched or not:
        // deleting ids 1, 2 and 3 where only 2 exists returns 1 yet sends three messages.
        if(delete>0){
            idList.stream().forEach(id -> {
                MessageDto<ClassDeleteParam> messageDto = new MessageDto(idGen.getId(), MessageSendTypeEnum.DELETE_CLASS.value(), DateTimeUtil.nowDateTime().getTime(), "class", new ClassDeleteParam(id));
                messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
            });
        }
        return delete;
    }

    /**
     * Reads in its own read-only transaction, suspending any caller transaction when invoked
     * through the Spring proxy.
     */
    @Override
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public ClassDto get(long id) {
        return super.get(id);
    }

    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public List<ClassDto> list(List<Long> idList, Page page) {
        return classBaseDao.listByIds(idList, page);
    }

    @Transactional(readOnly = true)
    public List<ClassDto> list(List<Long> idList) {
        // Unlike the paged overload above, this read joins the caller's transaction rather than
        // opening a new one.
        return classBaseDao.listByIds(idList);
    }

    public List<ClassDto> list(int productType, Page page) {
        // Builds a one-entry key map, keyed by the product type enum value, and reuses the generic
        // key query.
        return classBaseDao.listByKeys(MapUtil.map(ClassEnum.PRODUCT_TYPE.value(), productType), page);
    }

    /**
     * paramMap is passed through unchanged, so its keys must be names the mapped key query
     * understands.
     */
    public List<ClassDto> list(Map<String, Object> paramMap, Page page) {
        return classBaseDao.listByKeys(paramMap, page);
    }

    public List<ClassDto> listByParam(Map<String, Object> paramMap) {
        return classBaseDao.listByKeys(paramMap);
    }

    public List<ClassDto> listByAppId(BaseAppIdParam baseAppIdParam, Page page){
        return classBaseDao.listByAppId(baseAppIdParam.getAppId(), page);
    }

    public List<ClassDto> listByAppId(BaseAppIdParam baseAppIdParam){
        return classBaseDao.listByAppId(baseAppIdParam.getAppId());
    }

    public List<ClassDto> listByDefault(Page page) {
        return classBaseDao.listByDefault(page);
    }

    public List<ClassDto> listByDefault() {
        return classBaseDao.listByDefault();
    }

    public List<ClassDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam, Page page) {
        return classBaseDao.listByDefaultOrAppId(baseAppIdParam.getAppId(), page);
    }

    public List<ClassDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam){
        return classBaseDao.listByDefaultOrAppId(baseAppIdParam.getAppId());
    }

    public List<ClassDto> findByName(ClassFindByNameParam classFindByNameParam) {
        return classBaseDao.findByName(classFindByNameParam.getName());
    }

    public ClassDto findByNameAndOrganizationId(ClassByNameOrganizationIdParam classByNameOrganizationIdParam) {
        return classBaseDao.findByNameAndOrganizationId(classByNameOrganizationIdParam.getName(),classByNameOrganizationIdParam.getOrganizationId());
    }

    public List<ClassDto> findLikeName(ClassFindByNameParam classFindByNameParam) {
        return classBaseDao.findLikeName(classFindByNameParam.getName());
    }

    public Page<ClassDto> listByOrganizationIdPage(ClassOrganizationIdParam classOrganizationIdParam, Page page) {
        // The rows are stored into the caller's page through setList, whose result is returned as
        // the paged answer.
        return page.setList(classBaseDao.listByOrganizationId(classOrganizationIdParam.getOrganizationId(), page));
    }

    public List<ClassDto> listByOrganizationId(ClassOrganizationIdParam classOrganizationIdParam) {
        // A null Page asks the DAO for every class of the organization without paging.
        return classBaseDao.listByOrganizationId(classOrganizationIdParam.getOrganizationId(), null);
    }

    public Page<ClassDto> listByOrganizationIdsPage(ClassOrganizationIdListParam classOrganizationIdListParam, Page page) {
        return page.setList(classBaseDao.listByOrganizationIds(classOrganizationIdListParam.getOrganizationIdList(), page));
    }

    public List<ClassDto> listByOrganizationIds(ClassOrganizationIdListParam classOrganizationIdListParam) {
        return classBaseDao.listByOrganizationIds(classOrganizationIdListParam.getOrganizationIdList(), null);
    }

    public List<ClassDto> listByCode(ClassCodeListParam classCodeListParam) {
        return classBaseDao.listByCode(classCodeListParam.getCode());
    }

    public Page<ClassDto> listByCode(ClassCodeListParam classCodeListParam, Page page) {
        return page.setList(classBaseDao.listByCode(classCodeListParam.getCode(), page));
    }

    public ClassDto findByCode(ClassCodeListParam classCodeListParam) {
        // Expects at most one class per code, since the DAO returns a single DTO.
        return classBaseDao.findByCode(classCodeListParam.getCode());
    }

    public List<ClassDto> list() {
        return classBaseDao.list();
    }

    public Page<ClassDto> list(Page page) {
        return page.setList(classBaseDao.list(page));
    }

    public List<ClassDto> list4Search(ClassListKeywordParam classListKeywordParam){
        // Rejects an empty keyword before any query runs; the paged form below checks the same
        // way.
        ExceptionUtil.checkEmpty(classListKeywordParam.getKeyword(), "关键字不可为空");
        return classBaseDao.list4Search(classListKeywordParam.getKeyword());
    }

    public Page<ClassDto> list4Search(ClassListKeywordParam classListKeywordParam, Page page){
        ExceptionUtil.checkEmpty(classListKeywordParam.getKeyword(), "关键字不可为空");
        return page.setList(classBaseDao.list4Search(classListKeywordParam.getKeyword(), page));
    }

    public List<ClassDto> listNotIn(List<Long> idList) {
        return classBaseDao.listNotIn(idList);
    }

    public Page<ClassDto> listNotIn(List<Long> idList, Page page) {
        return page.setList(classBaseDao.listNotIn(idList, page));
    }

    public Page<ClassDto> listByScope(ClassScopeParam classScopeParam, Page page){
        // The scope's organization id list fills the DAO's idList argument, alongside the area
        // code.
        return page.setList(classBaseDao.listByScope(classScopeParam.getAreaCode(), classScopeParam.getOrganizationIdList(), page));
    }

    public List<ClassDto> listByScope(ClassScopeParam classScopeParam){
        return classBaseDao.listByScope(classScopeParam.getAreaCode(), classScopeParam.getOrganizationIdList());
    }

    public List<ClassDto> listByProductTypeAndOrganizationId(ClassProductTypeOrganizationIdParam classProductTypeOrganizationIdParam){
        return classBaseDao.listByProductTypeAndOrganizationId(classProductTypeOrganizationIdParam.getProductType(), classProductTypeOrganizationIdParam.getOrganizationId());
    }

    public List<ClassDto> listByNameAndOrganizationId(ClassNameOrganizationIdParam classNameOrganizationIdParam){
        return classBaseDao.listByNameAndOrganizationId(classNameOrganizationIdParam.getName(), classNameOrganizationIdParam.getOrgaizationId());
    }

    public ClassDto findByNameAndGrades(ClassNameAndGradesParam classNameAndGradesParam){
        return classBaseDao.findByNameAndOrganizationIdGrades(classNameAndGradesParam.getName(),classNameAndGradesParam.getGrades(),classNameAndGradesParam.getOrgaizationId());
    }

    public List<ClassDto> listByNameOrCode(ClassCodeListParam classCodeListParam){
        // The code field serves as the content argument of listByNameOrCode.
        return classBaseDao.listByNameOrCode(classCodeListParam.getCode());
    }

    public Page<ClassDto> listByNameOrCode(ClassCodeListParam classCodeListParam, Page page){
        return page.setList(classBaseDao.listByNameOrCode(classCodeListParam.getCode(), page));
    }


    public Page<ClassDto> listByNameOrCodeAndOrganizationId(ClassContentOrganizationIdParam classContentOrganizationIdParam, Page page){
        return page.setList(classBaseDao.listByNameOrCodeAndOrganizationId(classContentOrganizationIdParam.getContent(),classContentOrganizationIdParam.getOrganizationId(), page));
    }


    public Page<ClassDto> listWithParams(ClassContentOrganizationIdParam classContentOrganizationIdParam, Page page) {
        // Hands the whole parameter object and the page to the DAO, whose SQL reads the fields
        // itself.
        return page.setList(classBaseDao.listWithParams(classContentOrganizationIdParam, page));
    }

    public Page<ClassDto> listByAreaPage(ClassSearchParam param,Page page){
        return page.setList(classBaseDao.listByAreaPage(param,page));
    }

    public Page<ClassDto> listByPlatformPage(ClassSearchParam param,Page page){
        return page.setList(classBaseDao.listByPlatformPage(param,page));
    }

    /**
     * Takes a boxed Long, so a null id reaches the mapper unchanged.
     */
    public ClassDto findclassDto(Long id){
        return classBaseDao.findclassDto(id);
    }

    /**
     * Caches results in the basedata cache under 'getOneByParam:' plus the parameter's string
     * form, so hits depend on ClassSearchParam's toString; nothing in this class evicts entries
     * when a class changes.
     */
    @Cacheable(value = "basedata",key = "'getOneByParam:'+#searchParam")
    public ClassDto getOneByParam(ClassSearchParam searchParam){
        return classBaseDao.getOneByParam(searchParam);
    }
}
