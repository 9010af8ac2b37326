/*
 * Declares MyBatis mapper statements over relation rows that link a master entity to a slave
 * entity, each given by id and type and scoped by product type. Every method declared here except
 * deleteByIds takes a tableName, so the caller picks the target table on each call. Each @Param
 * name is the key the mapped SQL must use, so renaming one breaks that binding. The list queries
 * on the whole-object params come in overload pairs, one with a Page and one without.
 */
package com.we.base.relation.dao;

import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.entity.RelationUnilateralEntity;
import com.we.base.relation.param.unilateral.ObjectIdExtendParam;
import com.we.base.relation.param.unilateral.ObjectIdListExtendParam;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationDeleteByMasterId;
import com.we.base.relation.param.unilateral.RelationDeleteBySlaveId;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 关系dao层
 */
public interface RelationUnilateralDao extends BaseMapper<RelationUnilateralEntity> {
    /**
     * Paged form of list4UnilateralAll with the same filter arguments; keep the two parameter
     * lists in step.
     */
    List<RelationDto> list4Unilateral(@Param("objectId") long objectId, @Param("objectType") int objectType, @Param("productType") int productType, @Param("mode") int mode, @Param("childProductType") int childProductType, @Param("tableName") String tableName, @Param("page") Page page);

    List<RelationDto> list4UnilateralAll(@Param("objectId") long objectId, @Param("objectType") int objectType, @Param("productType") int productType, @Param("mode") int mode, @Param("childProductType") int childProductType, @Param("tableName") String tableName);

    int getSlaveCount(@Param("slaveId") long slaveId, @Param("slaveType") int slaveType, @Param("productType") int productType, @Param("tableName") String tableName);

    /**
     * The mapped SQL reaches the RelationDelete fields under the prefix object, as in the other
     * object-taking statements.
     */
    int deleteUnilateral(@Param("object") RelationDelete object, @Param("tableName") String tableName);

    /**
     * Takes no tableName, so unlike its neighbours it cannot be pointed at a different table by
     * the caller.
     */
    int deleteByIds(@Param("idList") List<Long> idList);

    int deletePhysicsByMasterId(@Param("object") RelationDeleteByMasterId object, @Param("tableName") String tableName);

    int deletePhysicsBySlaveId(@Param("object") RelationDeleteBySlaveId object, @Param("tableName") String tableName);

    /**
     * Overloaded with a Page-less form below; both must keep the same object and tableName names.
     */
    List<RelationDto> list4UnilateralExtend(@Param("object") ObjectIdExtendParam object, @Param("tableName") String tableName, @Param("page") Page page);

    List<RelationDto> list4UnilateralExtend(@Param("object") ObjectIdExtendParam object, @Param("tableName") String tableName);

    List<RelationDto> list4IdsExtend(@Param("object") ObjectIdListExtendParam object, @Param("tableName") String tableName, @Param("page") Page page);

    List<RelationDto> list4IdsExtend(@Param("object") ObjectIdListExtendParam object, @Param("tableName") String tableName);

    /**
     * Returns void, so callers get no affected-row count here, unlike update.
     */
    void addOne(@Param("object") RelationAdd object, @Param("tableName") String tableName);

    int update(@Param("object") RelationDto object, @Param("tableName") String tableName);

    /**
     * A single-row select: MyBatis returns null when nothing matches and throws when more than one
     * row does.
     */
    RelationDto findOne(@Param("object") RelationExist object, @Param("tableName") String tableName);

    /**
     * Takes boxed Long ids bound as masterid and slaveid, in lower case, which the SQL must match.
     */
    int deleteMaserIdBySlaveId(@Param("masterid") Long masterid, @Param("slaveid") Long slaveid, @Param("tableName") String tableName);

    List<Long> findUserIdAndSubject(@Param("userId") Long userId, @Param("tableName") String tableName);

    /**
     * The type arguments are Long here, while the other statements take int or long for types.
     */
    List<Long> findUserIdAndRoleId(@Param("masterId") Long masterId, @Param("masterType") Long masterType, @Param("slaveId") Long slaveId, @Param("slaveType") Long slaveType, @Param("tableName") String tableName);

    List<RelationDto> getUserIdAndTermId(@Param("masterId") long masterId, @Param("masterType") long masterType, @Param("tableName") String tableName);

    /**
     * Takes tableName first and binds its parameter as objectIdParam rather than object.
     */
    List<RelationDto> listByParamForm(@Param("tableName") String tableName, @Param("objectIdParam") ObjectIdParam param);
}
