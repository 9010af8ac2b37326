package com.we.biz.user.dao;

import com.we.biz.user.dto.BindDto;
import com.we.core.db.page.Page;

import java.sql.Timestamp;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BindBaseDao {
    /**
     * 根据绑定类型和内容新增
     * @param id id
     * @param userId 用户ID
     * @param type 绑定类型
     * @param content 绑定内容
     * @param appId 应用ID
     * @param createrId 创建者ID
     * @param createTime 创建时间
     * @param updateTime 更新时间
     * @return 处理结果
     */
    int add(@Param("id") long id, @Param("userId") long userId, @Param("type") int type,
            @Param("content") String content, @Param("appId") long appId,
            @Param("createrId") long createrId, @Param("createTime") Timestamp createTime,
            @Param("updateTime") Timestamp updateTime);

    /**
     * 根据ID更新绑定类型和绑定内容
     * @param id id
     * @param type 绑定类型
     * @param content 绑定内容
     * @param appId 应用ID
     * @param updateTime 更新时间
     * @return 处理结果
     */
    int update(@Param("id") long id, @Param("type") int type, @Param("content") String content,
               @Param("appId") long appId, @Param("updateTime") Timestamp updateTime);

    /**
     * 根据ID删除
     * @param id id
     * @return 处理结果
     */
    int delete(@Param("id") long id);

    /**
     * 根据绑定id查询
     * @param id id
     * @return 对象
     */
    BindDto get(@Param("id") long id);

    /**
     * 根据绑定的主内容查询
     * @param content
     * @return
     */
    BindDto getByContent(@Param("content") String content);

    /**
     * 根据绑定的主内容和类型查询
     * @param content
     * @param type
     * @return
     */
    BindDto getByContentAndType(@Param("content") String content, @Param("type") int type);

    /**
     * 根据用户ID查询
     * @param userId 用户ID
     * @return 对象列表
     */
    List<BindDto> getByUserId(@Param("userId") long userId);

    /**
     * 根据ID列表查询
     * @param ids id列表
     * @param page 分页
     * @return 对象列表
     */
    List<BindDto> list(@Param("ids") List<Long> ids, Page page);

    /**
     * 验证内容是否已存在
     * @param content
     * @return 已存在内容的绑定ID
     */
    Long isExistContent(@Param("content") String content);

    /**
     * 根据用户ID删除
     * @param userId 用户ID
     * @return 处理结果
     */
    int deleteByUserId(@Param("userId") long userId);

    /**
     * 根据用户ID和绑定类型查询
     * @param userId 用户ID
     * @param type 绑定类型
     * @return 对象列表
     */
    List<BindDto> getByUserIdAndType(@Param("userId") long userId, @Param("type") int type);
}
