package com.we.base.relation.service;

import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.ObjectIdExtendParam;
import com.we.base.relation.param.unilateral.ObjectIdListExtendParam;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationDeleteByMasterId;
import com.we.base.relation.param.unilateral.RelationDeleteBySlaveId;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.param.unilateral.RelationExists;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * service 基类
 *
 */
public interface IRelationUnilateralBaseService {

	/**
	 * A negative id skips the insert and the relation comes back as given. Otherwise a new id is
	 * assigned.
	 */
	public RelationDto add(RelationAdd relationAdd);

	/**
	 * Returns the number of items processed, which counts skipped negative-id items, or 0 for an
	 * empty list.
	 */
	public int add(List<RelationAdd> relationAdds);

	/**
	 * productType picks the table, so it must match the stored row.
	 */
	public int update(RelationDto dto);

	public int delete( RelationDelete relationDelete);

	/**
	 * Returns the row counts summed over all items.
	 */
	public int delete(List<RelationDelete> relationDeletes);

	/**
	 * Deletes by primary key only; no product type is passed.
	 */
	public int delete(long id);

	public int deleteByIds(List<Long> ids);

	/**
	 * 根据主体ID删除 注意根据主体ID删除后，将不能根据客体ID进行查询。客体ID是被修改成0
	 */
	public int delete(RelationDeleteByMasterId relationDeleteByMasterId);

	/**
	 * 根据客体ID删除 注意根据客体ID删除后，将不能再根据主体ID进行查询。主体ID是被修改成0
	 */
	public int delete(RelationDeleteBySlaveId relationDeleteBySlaveId);



	/**
	 * Physical delete in the product type's table.
	 */
	public int deletePhysicsByMasterId(RelationDeleteByMasterId relationDeleteByMasterId);


	/**
	 * Physical delete in the product type's table.
	 */
	public int deletePhysicsBySlaveId(RelationDeleteBySlaveId relationDeleteBySlaveId);

	public int deleteMaserIdBySlaveId(Long slaveId,Long masterId);



	public List<Long> findUserIdAndRoleId(Long masterId,Long masterType,Long slaveId,Long slaveType,int productType);


	/**
	 * 只查询当前条件下属的对象。如果查询 主体下属客体，需要传递主体ID、主体类型、客体类型；如果查询客体，主体类型传递0.
	 *
	 * @param id         主体ID or 客体ID
	 * @param masterType 主体类型  查询 客体克属于 主体时 传递0
	 * @param slaveType  客体类型
	 */
	public List<RelationDto> list(long id , int masterType , int slaveType , Page pageable);

	/**
	 * 只查询当前条件下属的对象。如果查询 主体下属客体，需要传递主体ID、主体类型、客体类型；如果查询客体，主体类型传递0.
	 *
	 * @param id          主体ID or 客体ID
	 * @param masterType  查询 客体克属于 主体时 传递0
	 * @param productType 产品类型
	 */
	public List<RelationDto> list(long id , int masterType , int slaveType , int productType);


	/**
	 * 只查询当前条件下属的对象。如果查询 主体下属客体，需要传递主体ID、主体类型、客体类型；如果查询客体，主体类型传递0.
	 *
	 * @param id          主体ID or 客体ID
	 * @param masterType  查询 客体克属于 主体时 传递0
	 * @param productType 产品类型
	 */
	public List<RelationDto> list(long id , int masterType , int slaveType , int productType , Page pageable);

	/**
	 * 只查询当前条件下属的对象。如果查询 主体下属客体，需要传递主体ID、主体类型、客体类型；如果查询客体，主体类型传递0.
	 *
	 * @param id           主体ID or 客体ID
	 * @param masterType   查询 客体克属于 主体时 传递0
	 * @param productType  产品类型
	 * @param relationType 关系类型
	 */
	public List<RelationDto> list(long id , int masterType , int slaveType , int productType , int relationType);

	/**
	 * 只查询当前条件下属的对象。如果查询 主体下属客体，需要传递主体ID、主体类型、客体类型；如果查询客体，主体类型传递0.
	 *
	 * @param id           主体ID or 客体ID
	 * @param masterType   查询 客体克属于 主体时 传递0
	 * @param productType  产品类型
	 * @param relationType 关系类型
	 */
	public List<RelationDto> list(long id , int masterType , int slaveType , int productType , int relationType ,
								  Page pageable);

	/**
	 * 查询 主体的客体数量
	 */
	public int getSlaveCount(long id , int masterType , int slaveType);

	/**
	 * True when a matching row is found in the product type's table.
	 */
	public boolean isExist(RelationExist relationExist);

	/**
	 * True when the master has at least one relation of that product type.
	 */
	public boolean isExists(RelationExists relationExists);

	/**
	 * 根据ID集合批量删除
	 */
	public int deleteBatch(ObjectIdParam objectIdParam);

	/**
	 * 获取全部列表，对象ID不能为空
	 */
	public List<RelationDto> list(ObjectIdParam objectIdParam);

	/**
	 * 根据关联条件获取单边关系列表,对象ID不能为空
	 */
	public List<RelationDto> listByParamForm(ObjectIdParam objectIdParam);

	/**
	 * 获取扩展列表
	 */
	public List<RelationDto> listExtend(ObjectIdExtendParam objectIdExtendParam);

	/**
	 * 带分页
	 *
	 * @return Page<RelationDto>
	 */
	public Page<RelationDto> listExtend(ObjectIdExtendParam objectIdExtendParam, Page pageable);

	/**
	 * 主体对象与客体对象集合间的关系列表
	 *
	 * @return List<RelationDto>
	 */
	public List<RelationDto> listIdsExtend(ObjectIdListExtendParam objectIdListExtendParam);

	/**
	 * 主体对象与客体对象集合间的关系分页
	 *
	 * @return Page<RelationDto>
	 */
	public Page<RelationDto> listIdsExtend(ObjectIdListExtendParam objectIdListExtendParam, Page pageable);

	//用户专题关联
	public List<Long> findUserIdAndSubject(Long userId,int productType);

	public List<RelationDto> getUserIdAndTermId(long userId,long masterType,int productType);


}
