/*
 * Stores and queries one-way master/slave relations spread across tables chosen by product type.
 * Most methods build the table name as TABLE_PREFIX plus the text from
 * ProductTypeEnum.getProductTypeEnum, lowercased, and hand it to RelationUnilateralDao along with
 * their filters. Inserts fill in the id, timestamps and delete mark before writing. Deletes work
 * through parameter objects, primary keys, or in bulk by master or slave side, which deleteBatch
 * picks from the mode. Many reads are marked to run in a new read-only transaction.
 */
package com.we.base.relation.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.dao.RelationUnilateralDao;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.entity.RelationUnilateralEntity;
import com.we.base.relation.param.unilateral.ObjectIdExtendParam;
import com.we.base.relation.param.unilateral.ObjectIdListExtendParam;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationDeleteByMasterId;
import com.we.base.relation.param.unilateral.RelationDeleteBySlaveId;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.param.unilateral.RelationExists;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;
import com.we.core.web.util.SpringContextUtil;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 功能描述: 单向关系的实现类。
 */
@Service
public class RelationUnilateralBaseService implements IRelationUnilateralBaseService {

    @Autowired
    private RelationUnilateralDao relationUnilateralDao;
    @Autowired
    private IIdGen idGen;
    private static ApplicationContext applicationContext;

    //关系库表前缀
    public static final String TABLE_PREFIX = "br_relation_";

    @Override
    public RelationDto add(RelationAdd relation) {
        //如果主键的值为负值，则不再新增
        if (!Util.isEmpty(relation.getId()) && 0 > relation.getId()) {
            // A negative id counts as already stored: nothing is written and no id is drawn, the
            // input is only copied into a RelationDto; a null, zero or positive id falls through
            // and is replaced.
            return BeanTransferUtil.toObject(relation, RelationDto.class);
        }
        // The caller's RelationAdd is changed in place with the generated id, two Date objects
        // taken one after the other (so they can differ slightly) and a cleared delete mark; the
        // returned DTO is copied from it after the insert.
        relation.setId(idGen.getId());
        relation.setCreateTime(new Date());
        relation.setUpdateTime(new Date());
        relation.setDeleteMark(false);

        String tableName = TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(relation.getProductType());
        relationUnilateralDao.addOne(relation, tableName.toLowerCase());

        return BeanTransferUtil.toObject(relation, RelationDto.class);
    }

    @Override
    public int add(List<RelationAdd> list) {
        List<RelationDto> listRelation = CollectionUtil.list();
        list.stream().forEach(relationAdd -> {
            listRelation.add(add(relationAdd));
        });
        // Every element goes through the single add, so elements with a negative id are counted
        // even though nothing is inserted for them; an empty input gives 0.
        return Util.isEmpty(listRelation) ? 0 : listRelation.size();
    }

    /**
     * 进行关系的信息修改
     */
    @Override
    public int update(RelationDto relation) {
        String tableName = TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(relation.getProductType());
        // The DTO's own product type picks the table, and the DAO's changed-row count is returned.
        return relationUnilateralDao.update(relation, tableName.toLowerCase());
    }

    @Override
    public int delete(RelationDelete relationDelete) {
        String tableName = TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(relationDelete.getProductType());
        return relationUnilateralDao.deleteUnilateral(relationDelete, tableName.toLowerCase());

    }

    public int delete(List<RelationDelete> list) {
        int delete = 0;
        for (RelationDelete relationDelete : list) {
            String tableName = TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(relationDelete.getProductType());
            // Each element resolves its own table, so one list may span several product types; the
            // row counts are summed.
            delete += relationUnilateralDao.deleteUnilateral(relationDelete, tableName.toLowerCase());
        }
        return delete;
    }

    @Override
    public int delete(long id) {
        // Unlike the parameter-based deletes, no table name is passed here or in deleteByIds, so
        // the DAO alone decides which table is hit.
        return relationUnilateralDao.deleteByPrimaryKey(id);
    }

    /**
     * 通过关系ID批量进行物理删除
     *
     * @param idList
     * @return
     */
    @Override
    public int deleteByIds(List<Long> idList) {
        ExceptionUtil.checkEmpty(idList, "关系id集合不可为空");
        return relationUnilateralDao.deleteByIds(idList);
    }

    /**
     * 删除客体关系
     *
     * @param relationDeleteByMasterId
     * @return
     */
    @Override
    public int delete(RelationDeleteByMasterId relationDeleteByMasterId) {
        // The parameter is copied into a RelationUnilateralEntity and handed to the DAO's generic
        // delete, again without a table name.
        return relationUnilateralDao.delete(BeanTransferUtil.toObject(relationDeleteByMasterId, RelationUnilateralEntity.class));
    }

    /**
     * 删除主体关系
     *
     * @param relationDeleteBySlaveId
     * @return
     */
    @Override
    public int delete(RelationDeleteBySlaveId relationDeleteBySlaveId) {
        // Same path as the master-id overload; only the parameter type, and so the fields copied
        // into the entity, differ.
        return relationUnilateralDao.delete(BeanTransferUtil.toObject(relationDeleteBySlaveId, RelationUnilateralEntity.class));
    }

    /**
     * 功能描述:通过客体ID ,客体类型删除关联，物理删除
     *
     * @param relationDeleteByMasterId
     * @return
     */
    @Override
    public int deletePhysicsByMasterId(RelationDeleteByMasterId relationDeleteByMasterId) {
        String tableName = TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(relationDeleteByMasterId.getProductType());
        return relationUnilateralDao.deletePhysicsByMasterId(relationDeleteByMasterId, tableName.toLowerCase());
    }

    /**
     * 功能描述:通过主体ID ,主体类型删除关联，物理删除
     *
     * @param relationDeleteBySlaveId
     * @return
     */
    @Override
    public int deletePhysicsBySlaveId(RelationDeleteBySlaveId relationDeleteBySlaveId) {
        String tableName = TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(relationDeleteBySlaveId.getProductType());
        // Slave-side twin of deletePhysicsByMasterId; deleteBatch reaches both of them.
        return relationUnilateralDao.deletePhysicsBySlaveId(relationDeleteBySlaveId, tableName.toLowerCase());
    }

    /**
     * 功能描述: 根据客体传参获取主体关系集合
     */
    @Override
    @Transactional(readOnly = true,propagation = Propagation.REQUIRES_NEW)
    public List<RelationDto> list(long objectId, int objectType, int slaveType, Page page) {
        // Mode is fixed to POSITIVE and child product type to 0, and the slave type doubles as the
        // table selector; REQUIRES_NEW runs the query in its own read-only transaction, suspending
        // any caller transaction, when invoked through the Spring proxy.
        return relationUnilateralDao.list4Unilateral(objectId, objectType, slaveType, RelationModeEnum.POSITIVE.intKey(), 0, (TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(slaveType)).toLowerCase(), page);
    }

    /**
     * 功能描述: 根据客体和主体的传参获取客体关系/主体关系集合
     */
    @Override
    @Transactional(readOnly = true,propagation = Propagation.REQUIRES_NEW)
    public List<RelationDto> list(long objectId, int objectType, int relationProductType, int mode) {
        // The relation product type both picks the table and is passed as a filter, while
        // childProductType is fixed to 0.
        return relationUnilateralDao.list4UnilateralAll(objectId, objectType, relationProductType, mode, 0, (TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(relationProductType)).toLowerCase());
    }

    @Override
    public List<RelationDto> list(long objectId, int objectType, int slaveType, int mode, Page page) {
        // Carries no @Transactional, unlike the overload without mode, so it runs inside whatever
        // transaction the caller has.
        return relationUnilateralDao.list4Unilateral(objectId,objectType,slaveType,mode,0,(TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(slaveType)).toLowerCase(),page);
    }

    /**
     * 功能描述: 根据传参查询客体主体关系集合
     */
    @Override
    @Transactional(readOnly = true,propagation = Propagation.REQUIRES_NEW)
    public List<RelationDto> list(long objectId, int objectType, int relationProductType, int mode, int childProductType) {
        return relationUnilateralDao.list4UnilateralAll(objectId, objectType, relationProductType, mode, childProductType, (TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(relationProductType)).toLowerCase());
    }


    @Override
    public int deleteMaserIdBySlaveId(Long masterid, Long slaveid) {
        // The table is always the user_user relation table, whatever the ids refer to; the literal
        // is already lowercase.
        return relationUnilateralDao.deleteMaserIdBySlaveId(masterid,slaveid,TABLE_PREFIX + "user_user");
    }


    @Override
    public List<Long> findUserIdAndRoleId(Long masterId, Long masterType, Long slaveId, Long slaveType, int productType) {
        return  relationUnilateralDao.findUserIdAndRoleId(masterId,masterType,slaveId,slaveType,(TABLE_PREFIX+ProductTypeEnum.getProductTypeEnum(productType)).toLowerCase());
    }

    @Override
    public List<RelationDto> list(long objectId, int objectType, int productType, int mode, int childProductType, Page page) {
        // Paged counterpart of the five-argument list; productType selects the table and is also
        // passed on as a filter.
        return relationUnilateralDao.list4Unilateral(objectId, objectType, productType, mode, childProductType, (TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(productType)).toLowerCase(), page);
    }

    /**
     * 功能描述:根据主体的主体ID主体类型和产品类型计算客体数量
     */
    @Override
    @Transactional(readOnly = true,propagation = Propagation.REQUIRES_NEW)
    public int getSlaveCount(long slaveId, int slaveType, int productType) {
        // The product type is used twice, as a count filter and to pick the table.
        return relationUnilateralDao.getSlaveCount(slaveId, slaveType, productType, (TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(productType)).toLowerCase());
    }

    @Override
    @Transactional(readOnly = true,propagation = Propagation.REQUIRES_NEW)
    public boolean isExist(RelationExist relationExist) {
        // True when findOne returns a non-empty result from the product type's table.
        return !Util.isEmpty(relationUnilateralDao.findOne(relationExist, (TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(relationExist.getProductType())).toLowerCase()));
    }

    @Transactional(readOnly = true,propagation = Propagation.REQUIRES_NEW)
    public boolean isExists(RelationExists relationExists) {
        // Existence is decided by listing POSITIVE-mode relations from the master with child
        // product type 0 and checking that the list is not empty; only master id, master type and
        // product type are read from the parameter.
        return !Util.isEmpty(relationUnilateralDao.list4UnilateralAll(
                relationExists.getMasterId(),
                relationExists.getMasterType(),
                relationExists.getProductType(),
                RelationModeEnum.POSITIVE.intKey(),
                0, (TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(relationExists.getProductType())).toLowerCase()));
    }


    /**
     * 功能描述:
     * mode = 1 根据客体ID 物理删除关联关系
     * mode = 2 根据主体ID 物理删除关联关系
     * 其他 mode 不做处理
     */
    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        // Example: mode POSITIVE with object 7 of type 2 builds RelationDeleteByMasterId(7, 2,
        // productType) and deletes physically in that product's table; any mode other than
        // POSITIVE or REVERSE returns 0 without touching the database.
        int mode = objectIdParam.getMode();
        if (mode == RelationModeEnum.POSITIVE.intKey()) {
            return deletePhysicsByMasterId(new RelationDeleteByMasterId(objectIdParam.getObjectId(), objectIdParam.getObjectType(), objectIdParam.getProductType()));
        }
        if (mode == RelationModeEnum.REVERSE.intKey()) {
            return deletePhysicsBySlaveId(new RelationDeleteBySlaveId(objectIdParam.getObjectId(), objectIdParam.getObjectType(), objectIdParam.getProductType()));
        }
        return 0;
    }

    /**
     * 功能描述:
     * mode = 1 根据客体ID 查询主体关系集合
     * mode = 2 根据主体ID 查询客体关系集合
     * 其他 mode 返回空集合
     */
    @Override
    public List<RelationDto> list(ObjectIdParam objectIdParam) {
        int mode = objectIdParam.getMode();
        List<RelationDto> relationDtoList = CollectionUtil.list();
        if (mode == RelationModeEnum.POSITIVE.intKey() || mode == RelationModeEnum.REVERSE.intKey()) {
            // Fetching this service as a bean from the context rather than calling this.list goes
            // through the Spring proxy, so the @Transactional settings of the four-argument list
            // apply; a direct self-call would bypass them.
            RelationUnilateralBaseService relationUnilateralBaseService = (RelationUnilateralBaseService)SpringContextUtil.getBean("relationUnilateralBaseService");
            relationDtoList = relationUnilateralBaseService.list(
                    objectIdParam.getObjectId(),
                    objectIdParam.getObjectType(),
                    objectIdParam.getProductType(),
                    mode);
        }
        // Modes other than POSITIVE or REVERSE get the fresh empty list, never null.
        return relationDtoList;
    }

    /**
     * 功能描述:按参数表单查询客体主体关系
     */
    @Override
    public List<RelationDto> listByParamForm(ObjectIdParam objectIdParam) {
        String tableName = TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(objectIdParam.getProductType());
        // The whole parameter object goes to the DAO as the filter; only its product type is read
        // here, to pick the table.
        return relationUnilateralDao.listByParamForm(tableName.toLowerCase(), objectIdParam);
    }

    //extend3、extend4 为空时按 0 查询
    @Override
    public List<RelationDto> listExtend(ObjectIdExtendParam objectIdExtendParam) {
        // The defaults are written back onto the caller's parameter object, so they remain set
        // after the call returns.
        if (Util.isEmpty(objectIdExtendParam.getExtend3())) {
            objectIdExtendParam.setExtend3(0L);
        }
        if (Util.isEmpty(objectIdExtendParam.getExtend4())) {
            objectIdExtendParam.setExtend4(0L);
        }
        return relationUnilateralDao.list4UnilateralExtend(objectIdExtendParam, (TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(objectIdExtendParam.getProductType())).toLowerCase());
    }

    @Override
    public Page<RelationDto> listExtend(ObjectIdExtendParam objectIdExtendParam, Page page) {
        if (Util.isEmpty(objectIdExtendParam.getExtend3())) {
            objectIdExtendParam.setExtend3(0L);
        }
        if (Util.isEmpty(objectIdExtendParam.getExtend4())) {
            objectIdExtendParam.setExtend4(0L);
        }
        // Same defaulting as the unpaged form; the page goes to the DAO, the result list is stored
        // in it, and whatever setList returns is handed back.
        return page.setList(relationUnilateralDao.list4UnilateralExtend(objectIdExtendParam, (TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(objectIdExtendParam.getProductType())).toLowerCase(), page));
    }

    @Override
    public List<RelationDto> listIdsExtend(ObjectIdListExtendParam objectIdListExtendParam) {
        // No extend defaulting happens here; the id-list parameter reaches the DAO as given.
        return relationUnilateralDao.list4IdsExtend(objectIdListExtendParam, (TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(objectIdListExtendParam.getProductType())).toLowerCase());

    }

    @Override
    public List<Long> findUserIdAndSubject(Long userId, int productType) {
        // Only the product type is used to pick the table; the user id goes to the DAO unchanged.
        return relationUnilateralDao.findUserIdAndSubject(userId,(TABLE_PREFIX+ProductTypeEnum.getProductTypeEnum(productType)).toLowerCase());
    }

    @Override
    public List<RelationDto> getUserIdAndTermId(long userId, long masterType,int productType) {
        // masterType goes to the DAO as a filter, while productType only picks the table.
        return relationUnilateralDao.getUserIdAndTermId(userId, masterType,(TABLE_PREFIX+ProductTypeEnum.getProductTypeEnum(productType)).toLowerCase());
    }

    /**
     * 支持分页查询条件拓展
     * @param objectIdListExtendParam
     * @param page
     * @return
     */
    @Override
    public Page<RelationDto> listIdsExtend(ObjectIdListExtendParam objectIdListExtendParam,Page page) {
        // Paged form of listIdsExtend: the page is passed to the DAO and then receives the result
        // list.
        return page.setList(relationUnilateralDao.list4IdsExtend(objectIdListExtendParam, (TABLE_PREFIX + ProductTypeEnum.getProductTypeEnum(objectIdListExtendParam.getProductType())).toLowerCase(),page));
    }

}
