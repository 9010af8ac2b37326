package com.we.base.relation.dao;

import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.entity.RelationSortEntity;
import com.we.core.db.base.BaseMapper;

import org.apache.ibatis.annotations.Param;

/**
 * 关系dao层
 */
public interface RelationSortDao extends BaseMapper<RelationSortEntity> {


    /**
     * 做原排序区域减一操作
     *
     * @param maxNumber 需要减一操作的区域最大的排序号
     * @param minNumber 需要减一操作的区域最小的排序号
     * @param relation  被移动的关系, 只移动它的同级关系(同一主体、主体类型、产品类型)
     * @return 影响的行数
     */
    public int subtract(@Param("maxNumber") int maxNumber, @Param("minNumber") int minNumber, @Param("relation") RelationDto relation);

    /**
     * 做现排序区域加一操作
     *
     * @param maxNumber 需要加一操作的区域最大的排序号
     * @param minNumber 需要加一操作的区域最小的排序号
     * @param relation  被移动的关系, 只移动它的同级关系(同一主体、主体类型、产品类型)
     * @return 影响的行数
     */
    int add(@Param("maxNumber") int maxNumber, @Param("minNumber") int minNumber, @Param("relation") RelationDto relation);

    /**
     * 根据Id单独修改排序号
     *
     * @param id          自增Id
     * @param orderNumber 现排序号
     * @return 影响的行数
     */
    public int change(@Param("id") long id, @Param("orderNumber") int orderNumber);


    /**
     * 根据主、从实体id和产品类型修改排序号
     *
     * @param masterId    主实体id
     * @param masterType  主实体类型
     * @param slaveId     从实体id
     * @param slaveType   从实体类型
     * @param productType 产品类型
     * @param orderNumber 现排序号
     * @return 影响的行数
     */
    public int changeall(@Param("masterId") long masterId, @Param("masterType") int masterType, @Param("slaveId") long slaveId, @Param("slaveType") int slaveType, @Param("productType") int productType, @Param("orderNumber") int orderNumber);


}
