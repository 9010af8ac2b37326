package com.we.base.user.service;

import com.we.base.user.dto.UserDto;
import com.we.base.user.param.UserAddDefaultNameParam;
import com.we.base.user.param.UserAddParam;
import com.we.base.user.param.UserDeleteByNameParam;
import com.we.base.user.param.UserGetByNameParam;
import com.we.base.user.param.UserGetParam;
import com.we.base.user.param.UserIsExistParam;
import com.we.base.user.param.UserKeyWordParam;
import com.we.base.user.param.UserListByAppIdParam;
import com.we.base.user.param.UserListByIdsParam;
import com.we.base.user.param.UserListParam;
import com.we.base.user.param.UserScopeParam;
import com.we.base.user.param.UserUpdateNameParam;
import com.we.base.user.param.UserUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * Base user operations. The paged list(UserListParam, Page) walks ids downward instead of by
 * offset, and its cursor works like this. Say count is 3, maxId is 10, and the result holds ids 9,
 * 7 and 6. The page is full, so preMaxId becomes 10 and maxId becomes 6 - 1 = 5. The next call
 * then starts below 5. A short or empty page sets maxId to minId - 1, so the following call finds
 * nothing. Keeping preMaxId lets a caller step back one page. The full-page rule wins over the gap
 * rule, so callers should not assume ids are contiguous. Lookups by id, name or student number
 * return null when no user matches, so callers must check before use. Several methods come in
 * paged and unpaged pairs that take the same filter. The unpaged form returns every match, which
 * can be large on big tables.
 */
public interface IUserBaseService
{

    /**
     * 添加User
     * @param param
     * @return
     */
    long addOne(UserAddParam param);

    /**
     * 添加user返回<code>UserDto</code>对象
     * @param param
     * @return  <br>
     */
     UserDto add(UserAddParam param);

    /**
     * 修改User
     * @param param
     * @return
     */
    int  update(UserUpdateParam param);

    /**
     * 修改name
     * @param param
     * @return
     */
    int updateName(UserUpdateNameParam param);

    /**
     * 根据id , name或studentNumber 获取User <br>
     * @param param
     * @return  null:没找到用户
     */
    UserDto get(UserGetParam param);

    /**
     * 根据id或name 获取User <br>
     * @param param
     * @return  null:没找到用户
     */
    UserDto get(UserGetByNameParam param);

    /**
     * 根据studentNumber 获取User <br>
     * @param studentNumber
     * @return
     */
    UserDto getByStudentNumber(String studentNumber);

    /**
     * 根据名字筛选 name
     * @param param
     * @return
     */
    List<UserDto> list(UserListParam param);

    /**
     * 根据changeTime筛选 name
     * @param param
     * @return
     */
    List<UserDto> listByTime(String param);

    /**
     * 查询一页Users by 条件 <br>
     * User表中所有用户的最小id:minId <br>
     * 输出:<br>
     * 1. id小于maxId的用户，id降序排列，一页输出 resultList. <br>
     * 2. resultList.size>=i, id不连续,i>=1.otherwise i=0.;preMaxId=maxId;maxId=resultList.get(i).id(i>=1) or minId(i=0). <br>
     * 3. resultList.size<count or isEmpty: preMaxId=maxId;maxId=minId - 1;  <br>
     * 4. resultList.size=count: preMaxId=maxId;maxId=last user 's id sub 1.   //优先级高 <br>
     * @param ignoreParam
     * @param page
     *
     */
    Page<UserDto> list(UserListParam ignoreParam, Page page);

    /**
     * 根据List<id>获取User <br>
     * @param param
     * @return
     */
    List<UserDto> listByIds(UserListByIdsParam param);


    /**
     * 校验用户已存在 ， 通过学号获取
     * @param param
     * @return form 1-5
     */
    long isExist(UserIsExistParam param);


    /**
     * 添加user
     * @param name
     * @param studentNumber
     * @return  <br>
     */
    UserDto add(String name, String studentNumber);

    /**
     * 修改用户
     * @param id
     * @param name
     * @return 影响的行数
     */
    int update(long id, String name);

    /**
     * 根据用户 ， ID获取User <br>
     * @param id
     * @return
     */
    UserDto get(long id);

    /**
     * 根据用户 ， IDs获取User <br>
     * @param ids
     * @return
     */
    List<UserDto> list(List<Long> ids);

    /**
     * 根据用户 ， APPId获取User <br>
     * @param listByAppIdParam
     * @param page
     */
    List<UserDto> listByAppId(UserListByAppIdParam listByAppIdParam, Page page);

    /**
     * @Description 根据APPID获取用户
     * @Param param
     * @Return 用户信息
     */
    List<UserDto> listByAppId(UserListByAppIdParam param);


    /**
     * 分页获取默认User <br>
     * @param page
     */
    List<UserDto> listByDefault(Page page);

    /**
     * @Description 根据APPID和默认用户获取用户
     * @Return 用户信息
     */
    List<UserDto> listByDefault();

    /**
     * This is the paged form of the listByDefaultOrAppId overload below. It returns both the
     * default users and the users matched by app id, one page at a time.
     */
    List<UserDto> listByDefaultOrAppId(UserListByAppIdParam param, Page page);

    /**
     * @Description 根据APPID和默认数据获取用户
     * @Param
     * @Return 用户信息
     */
    List<UserDto> listByDefaultOrAppId(UserListByAppIdParam param);

    /**
     * 新增用户-老版密码返回
     * @param param
     * @return  <br>
     */
    UserDto add4Password(UserAddParam param);

    /**
     * 新增用户-老版默认返回
     * @param param
     * @return  <br>
     */
    UserDto addDefaultName(UserAddDefaultNameParam param);

    /**
     * 模糊搜索用户名
     *
     * @param param
     * @param page
     * @return
     */
    Page<UserDto> listKeyWordSearch(UserKeyWordParam param, Page page);

    /**
     * 模糊搜索用户名，不分页
     *
     * @param param
     * @return
     */
    List<UserDto> listKeyWordSearch(UserKeyWordParam param);

    /**
     * 根据用户范围获取用户列表
     *
     * @param param
     * @param page
     * @return
     */
    Page<UserDto> listByScope(UserScopeParam param, Page page);

    /**
     * 根据用户范围获取用户列表,不分页
     *
     * @param param
     * @return
     */
    List<UserDto> listByScope(UserScopeParam param);

    /**
     * @param param
     * @Description 根据name删除user
     */
    void deleteByName(UserDeleteByNameParam param);

    /**
     * 根据id删除user
     *
     * @param id
     */
    void deleteById(long id);
}
