/*
 * Manages which users belong to which classes, stored as one-way relations from a user (master) to
 * a class (slave) under the user-class product type. Joining looks up the user's role, aligns the
 * user's school and term with the class, writes the relation and then publishes an add message.
 * Leaving removes the user's mac records for that class, deletes the relation and publishes a
 * delete message only for relations that were actually removed. Read methods query relations from
 * either side and enrich them with class names or user details. The head teacher of a class is the
 * teacher whose relation carries headTeacherFlag in extend3.
 */
package com.we.biz.user.service;

import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.enums.MessageSendTypeEnum;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.common.enums.TopicTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.message.dto.MessageDto;
import com.we.base.message.service.IMessageSender;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.ObjectIdExtendParam;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.param.UserDetailUserIdParam;
import com.we.base.user.param.UserListByIdsParam;
import com.we.base.user.service.IUserDetailBaseService;
import com.we.base.usermac.dto.UserMacDto;
import com.we.base.usermac.param.UserMacListParam;
import com.we.base.usermac.service.IUserMacBaseService;
import com.we.biz.user.common.CommonUserService;
import com.we.biz.user.dao.UserBusinessDao;
import com.we.biz.user.dto.ClassTeacherDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.dto.UserClassDto;
import com.we.biz.user.param.UserClassParam;
import com.we.biz.user.param.UserOrganizationParam;
import com.we.biz.user.param.UserTermParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.DateTimeUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;
import com.we.core.web.annotation.NotValid;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@DataSource("userDataSource")
public class UserClassService implements IUserClassService {

    /**
     * Written into extend3 of a teacher relation by updateClassHeadTeacher, matched by
     * getHeadTeacherId, and copied onto the matching ClassTeacherDto by setHeadMasterFlag.
     */
    public static final int headTeacherFlag = 1;//设置班主任标记

    /**
     * Holds user-class memberships as unilateral relations and serves the add, delete, existence
     * and list calls on them here.
     */
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    @Autowired
    private IClassBaseService classBaseService;

    @Autowired
    private IUserRoleService userRoleService;

    @Autowired
    private IMessageSender messageSender;

    @Autowired
    private IIdGen idGen;

    @Autowired
    private UserBusinessDao userBusinessDao;

    @Autowired
    private IUserDetailBaseService userDetailBaseService;

    /**
     * Mac records are kept per user and class, and are deleted here before a membership is
     * removed.
     */
    @Autowired
    private IUserMacBaseService userMacBaseService;

    /**
     * Keeps the user's school; checkUserInfo reads it and may assign one, and removeStuFromSchool
     * may delete it.
     */
    @Autowired
    private IUserOrganizationService userOrganizationService;

    /**
     * Keeps the user's term; checkUserInfo assigns the class's term only when none is recorded.
     */
    @Autowired
    private IUserTermService userTermService;

    /**
     * Returns 1 when the relation is created and 0 when the relation service returns an empty
     * result; a user whose role id is 0 or below is rejected before anything is written.
     */
    @Override
    public int addOne(UserClassParam userClassParam) {

        long userRoleId = userRoleService.findRoleIdByUserId(userClassParam.getUserId());
        if (userRoleId <= 0) {
            throw ExceptionUtil.pEx("用户没用角色信息，不能加班");
        }
        // The role id is set on the param so the add message published later carries it.
        userClassParam.setRoleId(userRoleId);

        // Runs before the relation is written, so a missing class or a school mismatch stops the
        // join; a school or term assigned here stays in place even if the add below returns
        // nothing.
        checkUserInfo(userClassParam);

        // The user is the master and the class the slave; the role id sits after the two empty
        // strings and 0L, the same position getRelationDtos fills with its role filter.
        RelationDto relationDto = relationUnilateralBaseService.add(
                new RelationAdd(userClassParam.getUserId(),
                        RelationTypeEnum.USER.intKey(),
                        userClassParam.getClassId(),
                        RelationTypeEnum.CLASS.intKey(),
                        0,
                        ProductTypeEnum.USER_CLASS.intKey(),
                        0,
                        "",
                        "",
                        0L,
                        userRoleId,
                        null,
                        userClassParam.getCurrentUserId(),
                        userClassParam.getCurrentAppId()));

        // No message is published when no relation comes back.
        if (Util.isEmpty(relationDto)) {
            return 0;
        }

        addUserMessage(userClassParam);

        return 1;

    }

    /**
     * 新增一个班级的时候，需要判断用户是否有学校信息，如果没有就新增，有的话判断一下是否一致
     */
    private void checkUserInfo(UserClassParam userClassParam) {
        // A user with no school takes the class's organization; one whose school id differs is
        // rejected, e.g. a user in school 5 joining a class of organization 7 throws.
        SchoolInfoDto schoolInfoDto = userOrganizationService.getSchoolByUserId(userClassParam.getUserId());
        ClassDto classDto = classBaseService.get(userClassParam.getClassId());
        if (Util.isEmpty(classDto)) {
            throw ExceptionUtil.pEx("班级信息不存在");
        }
        if (!Util.isEmpty(schoolInfoDto) && schoolInfoDto.getId() != classDto.getOrganizationId()) {
            throw ExceptionUtil.pEx("用户学校和班级学校不一致，无权限加入");
        }
        if (Util.isEmpty(schoolInfoDto)) {
            userOrganizationService.addOne(new UserOrganizationParam(userClassParam.getUserId(), classDto.getOrganizationId()));
        }

        // A term id of 0 means none is recorded, so the class's term is assigned; an existing term
        // is left unchanged even if it differs from the class's.
        long termId = userTermService.getTermByUserId(userClassParam.getUserId());
        if (termId == 0) {
            userTermService.addOne(new UserTermParam(userClassParam.getUserId(), classDto.getTermId()));
        }
    }

    /**
     * Builds one relation per param and adds them in a single call; roles are looked up and set on
     * each param, without the role check or the school and term alignment done in addOne.
     */
    public int addBatch(List<UserClassParam> userClassParamList) {

        List<RelationAdd> relationAddList = CollectionUtil.list();

        for (UserClassParam userClassParam : userClassParamList) {

            long userRoleId = userRoleService.findRoleIdByUserId(userClassParam.getUserId());

            userClassParam.setRoleId(userRoleId);

            RelationAdd relationAdd = new RelationAdd(userClassParam.getUserId(),
                    RelationTypeEnum.USER.intKey(),
                    userClassParam.getClassId(),
                    RelationTypeEnum.CLASS.intKey(),
                    0,
                    ProductTypeEnum.USER_CLASS.intKey(),
                    0,
                    "",
                    "",
                    0L,
                    userClassParam.getRoleId(),
                    null,
                    userClassParam.getCurrentUserId(),
                    userClassParam.getCurrentAppId());

            relationAddList.add(relationAdd);

        }

        // result is the count reported by the relation service; 0 skips every message.
        int result = relationUnilateralBaseService.add(relationAddList);

        if (result == 0) {
            return result;
        }

        // Sends one add message per param, in list order.
        userClassParamList.stream()
                .forEach(userClassParam -> addUserMessage(userClassParam));

        return result;
    }

    /**
     * Mac records for this user and class go first, and the role is read before the delete so the
     * delete message can carry it.
     */
    @Override
    public int deleteOne(UserClassParam userClassParam) {

        deleteUserMac(userClassParam);

        long userRoleId = userRoleService.findRoleIdByUserId(userClassParam.getUserId());

        getClassId(userClassParam.getUserId());

        int delete = relationUnilateralBaseService.delete(
                new RelationDelete(
                        userClassParam.getUserId(),
                        RelationTypeEnum.USER.intKey(),
                        userClassParam.getClassId(),
                        RelationTypeEnum.CLASS.intKey(),
                        0,
                        ProductTypeEnum.USER_CLASS.intKey()));

        // Only a positive delete count triggers the message, so deleting a relation that does not
        // exist publishes nothing.
        if (delete > 0) {
            deleteUserMessage(userClassParam, userRoleId);
        }

        return delete;
    }

    /**
     * Acts only for a student who is in exactly one class (classIds non-empty with length below
     * 2), and then removes the user's school link if one exists.
     */
    private void removeStuFromSchool(UserClassParam userClassParam, long userRoleId, long[] classIds) {
        if (userRoleId == RoleTypeEnum.STUDENT.intKey() && !Util.isEmpty(classIds) && classIds.length < 2) {
            SchoolInfoDto schoolInfoDto = userOrganizationService.getSchoolByUserId(userClassParam.getUserId());
            if (!Util.isEmpty(schoolInfoDto)) {
                userOrganizationService.deleteOne(new UserOrganizationParam(userClassParam.getUserId(), schoolInfoDto.getId()));
            }
        }
    }

    /**
     * Lists mac records by user and class with null as the third filter and deletes each by its
     * id; an empty list deletes nothing.
     */
    private void deleteUserMac(UserClassParam userClassParam) {
        List<UserMacDto> userMacDtoList = userMacBaseService.getUserMacList(new UserMacListParam(userClassParam.getUserId(), userClassParam.getClassId(), null));

        if (!Util.isEmpty(userMacDtoList)) {
            userMacDtoList.forEach(p -> userMacBaseService.delete(p.getId()));
        }
    }

    /**
     * Runs deleteUserMac for each param on a parallel stream, so the order of deletions across
     * params is not fixed.
     */
    private void deleteUserMacs(List<UserClassParam> userClassParamList) {

        //mac地址删除并行执行
        userClassParamList.parallelStream()
                .forEach(e -> deleteUserMac(e));

    }

    /**
     * Deletes mac records first, then builds one delete request per param with the same key fields
     * used by add and isExist.
     */
    public int deleteBatch(List<UserClassParam> userClassParamList) {

        deleteUserMacs(userClassParamList);

        List<RelationDelete> relationDeleteList = CollectionUtil.list();

        userClassParamList.stream()
                .forEach(userClassParam -> {
                    RelationDelete relationDelete = new RelationDelete(
                            userClassParam.getUserId(),
                            RelationTypeEnum.USER.intKey(),
                            userClassParam.getClassId(),
                            RelationTypeEnum.CLASS.intKey(),
                            0,
                            ProductTypeEnum.USER_CLASS.intKey());

                    relationDeleteList.add(relationDelete);

                });

        // Existence is checked before the delete call, since afterwards the removed relations
        // would no longer exist; only params found here get a delete message.
        List<UserClassParam> existList = userClassParamList.stream().filter(this::isExist).collect(Collectors.toList());
        int delete = relationUnilateralBaseService.delete(relationDeleteList);

        //发送消息, 只给存在的关系
        existList.stream()
                .forEach(userClassParam -> {

                    // The role id comes from the param as the caller set it, not from a role
                    // lookup as in deleteOne.
                    deleteUserMessage(userClassParam, userClassParam.getRoleId());

                });

        return delete;
    }

    /**
     * Hands the object query straight to the relation service's batch delete; no mac records are
     * removed and no messages are sent.
     */
    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    @Override
    public boolean isExist(UserClassParam userClassParam) {

        return relationUnilateralBaseService.isExist(
                new RelationExist(userClassParam.getUserId(), RelationTypeEnum.USER.intKey(),
                        userClassParam.getClassId(),
                        RelationTypeEnum.CLASS.intKey(),
                        0,
                        ProductTypeEnum.USER_CLASS.intKey()));
    }

    /**
     * Each relation costs one class lookup; a missing class gets a fixed placeholder name instead
     * of being dropped, so the result has one entry per relation.
     */
    @Override
    public List<UserClassDto> list(ObjectIdParam objectIdParam) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);

        List<UserClassDto> userClassDtoList = CollectionUtil.list();

        relationDtoList.stream().forEach(relationDto -> {
            ClassDto classDto = classBaseService.get(relationDto.getSlaveId());

            if (!Util.isEmpty(classDto)) {
                userClassDtoList.add(
                        new UserClassDto(relationDto.getMasterId(), relationDto.getSlaveId(), classDto.getName()));
            } else {
                userClassDtoList.add(
                        new UserClassDto(relationDto.getMasterId(), relationDto.getSlaveId(), "无"));
            }

        });

        return userClassDtoList;
    }

    /**
     * Same mapping as list, but relations are fetched one page at a time from the fields of
     * objectIdParam, and the mapped entries are stored back into that page.
     */
    public Page<UserClassDto> list4Page(ObjectIdParam objectIdParam, Page page) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam.getObjectId(),
                objectIdParam.getObjectType(), objectIdParam.getProductType(), objectIdParam.getMode(), page);

        List<UserClassDto> userClassDtoList = CollectionUtil.list();

        relationDtoList.stream().forEach(relationDto -> {

            ClassDto classDto = classBaseService.get(relationDto.getSlaveId());

            userClassDtoList.add(
                    new UserClassDto(relationDto.getMasterId(), relationDto.getSlaveId(), Util.isEmpty(classDto) ? "无" : classDto.getName()));
        });

        return page.setList(userClassDtoList);
    }

    public List<UserDetailDto> list4StudentDto(long classId) {

        // filled from a parallel stream, so the list must be thread-safe
        List<UserDetailDto> userDetailDtoList = Collections.synchronizedList(CollectionUtil.list());

        List<RelationDto> list = getRelationDtos(classId, RoleTypeEnum.STUDENT.intKey());

        // Details are fetched concurrently, so the order of the result need not follow the
        // relation order.
        list.parallelStream().forEach(relationDto -> {
            UserDetailDto userDetailDto = userDetailBaseService.findByUserId(new UserDetailUserIdParam(relationDto.getMasterId()));
            userDetailDtoList.add(userDetailDto);
        });
        return userDetailDtoList;
    }

    /**
     * Fails if the user has no teacher relation in the class, or if any teacher relation already
     * carries the flag, whether another teacher's or the user's own; otherwise flags this user's
     * relation.
     */
    public int updateClassHeadTeacher(UserClassParam userClassParam) {

        List<RelationDto> relationDtoList = getRelationDtos(userClassParam.getClassId(), RoleTypeEnum.TEACHER.intKey());

        if (Util.isEmpty(relationDtoList)) {
            return 0;
        }

        List<RelationDto> filter = relationDtoList.stream().filter(p -> p.getMasterId() == userClassParam.getUserId()).collect(Collectors.toList());

        if (Util.isEmpty(filter)) {
            throw ExceptionUtil.pEx("此userId不是这个班的老师");
        }

        long headTeacherId = getHeadTeacherId(relationDtoList);

        if (headTeacherId != 0L) {

            if (headTeacherId != userClassParam.getUserId()) {
                throw ExceptionUtil.pEx("当前班级已经有班主任");
            }else {
                throw ExceptionUtil.pEx("你本来就是这个班的班主任");
            }

        }

        // The first of the user's teacher relations gets the flag and is saved; the update's
        // return value is passed back.
        RelationDto relationDto = filter.get(0);
        relationDto.setExtend3(headTeacherFlag);

        return relationUnilateralBaseService.update(relationDto);

    }

    /**
     * Returns null rather than an empty list when the class has no student relations.
     */
    public List<SimpleUserDetailDto> list4SimpleStudentDto(long classId) {

        List<RelationDto> relationDtoList = getRelationDtos(classId, RoleTypeEnum.STUDENT.intKey());

        if (Util.isEmpty(relationDtoList)) {
            return null;
        }

        List<Long> studentIds = relationDtoList.stream().map(p -> p.getMasterId()).collect(Collectors.toList());

        return userDetailBaseService.simpleListByIds(new UserListByIdsParam(studentIds));

    }

    public List<ClassTeacherDto> list4SimpleTeacherDto(long classId) {

        List<RelationDto> relationDtoList = getRelationDtos(classId, RoleTypeEnum.TEACHER.intKey());

        // Returns null rather than an empty list when the class has no teacher relations.
        if (Util.isEmpty(relationDtoList)) {
            return null;
        }

        List<Long> teacherIds = relationDtoList.stream().map(p -> p.getMasterId()).collect(Collectors.toList());

        List<SimpleUserDetailDto> simpleUserDetailDtos = userDetailBaseService.simpleListByIds(new UserListByIdsParam(teacherIds));

        // Copies the simple user details into ClassTeacherDto by property before the head teacher
        // is marked.
        List<ClassTeacherDto> classTeacherDtos = BeanTransferUtil.toList(simpleUserDetailDtos, ClassTeacherDto.class);

        setHeadMasterFlag(relationDtoList, classTeacherDtos);

        return classTeacherDtos;
    }

    /**
     * Leaves every flag unset when no relation carries headTeacherFlag; otherwise flags each
     * teacher dto whose user id matches.
     */
    private void setHeadMasterFlag(List<RelationDto> relationDtoList, List<ClassTeacherDto> classTeacherDtos) {
        long headTeacherId = getHeadTeacherId(relationDtoList);

        if (headTeacherId != 0L) {
            for (ClassTeacherDto teacherDto : classTeacherDtos) {
                if (teacherDto.getUserId() == headTeacherId) {
                    teacherDto.setHeadTeacherFlag(headTeacherFlag);
                }
            }
        }
    }

    /**
     * Returns the master id of the first relation whose extend3 equals headTeacherFlag, or 0 when
     * none does; for extend3 values 0, 1, 1 it returns the second relation's user id.
     */
    private long getHeadTeacherId(List<RelationDto> relationDtoList) {
        List<RelationDto> headTeacherRelations = relationDtoList.stream().filter(p -> p.getExtend3() == headTeacherFlag).collect(Collectors.toList());

        long headTeacherId = 0L;
        if (!Util.isEmpty(headTeacherRelations)) {
            headTeacherId = headTeacherRelations.get(0).getMasterId();
        }
        return headTeacherId;
    }

    /**
     * POSITIVE queries from the user side (objectId is a user id) and REVERSE from the class side
     * (objectId is a class id); any other mode is rejected.
     */
    public List<UserClassDto> list(long objectId, int mode) {

        if (mode != RelationModeEnum.POSITIVE.intKey() && mode != RelationModeEnum.REVERSE.intKey()) {
            throw ExceptionUtil.bEx("请传入正确的参数类型");
        }

        ObjectIdParam objectIdParam = null;

        if (mode == RelationModeEnum.POSITIVE.intKey()) {
            objectIdParam = new ObjectIdParam(objectId, RelationTypeEnum.USER.intKey(), mode,
                    ProductTypeEnum.USER_CLASS.intKey());

        } else {
            objectIdParam = new ObjectIdParam(objectId, RelationTypeEnum.CLASS.intKey(), mode,
                    ProductTypeEnum.USER_CLASS.intKey());
        }

        return list(objectIdParam);
    }

    /**
     * Collects class ids in the order list returns them, so each entry also costs a class lookup;
     * a user in no class gets an empty array.
     */
    @Override
    public long[] getClassId(long userId) {

        List<UserClassDto> list = list(userId, RelationModeEnum.POSITIVE.intKey());

        long[] classId = new long[list.size()];

        for (int i = 0; i < list.size(); i++) {
            classId[i] = list.get(i).getClassId();
        }

        return classId;
    }

    /**
     * An empty relation list returns an empty list without calling the class service; otherwise
     * all slave ids are loaded as classes in one call.
     */
    @Override
    public List<ClassDto> list4Class(ObjectIdParam objectIdParam) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);

        List<ClassDto> classDtoList = CollectionUtil.list();

        if (Util.isEmpty(relationDtoList)) {
            return classDtoList;
        }

        List<Long> classIds = relationDtoList.stream().map(p -> p.getSlaveId()).collect(Collectors.toList());

        classDtoList = classBaseService.list(classIds);

        return classDtoList;
    }

    @Override
    public List<Long> list4Student(long classId) {

        List<RelationDto> list = getRelationDtos(classId, RoleTypeEnum.STUDENT.intKey());

        return CommonUserService.getUserIds(list);

    }

    @Override
    public List<Long> list4Teacher(long classId) {

        List<RelationDto> list = getRelationDtos(classId, RoleTypeEnum.TEACHER.intKey());

        return CommonUserService.getUserIds(list);
    }

    public List<Long> list4User(long classId) {

        List<RelationDto> list = getRelationDtos(classId, 0);

        return CommonUserService.getUserIds(list);
    }

    /**
     * Lists relations from the class side in REVERSE mode for the user-class product, passing
     * roleId as the last argument after two empty strings and 0L; students and teachers are listed
     * by their role keys.
     */
    private List<RelationDto> getRelationDtos(long classId, @NotValid int roleId) {
        return relationUnilateralBaseService.listExtend(
                new ObjectIdExtendParam(classId, RelationTypeEnum.CLASS.intKey(), RelationModeEnum.REVERSE.intKey(),
                        ProductTypeEnum.USER_CLASS.intKey(), "", "", 0L, roleId));
    }

    /**
     * Student ids come from the relations, then details are paged through the DAO with an empty
     * keyword; a class with no students gets an empty list without a DAO call.
     */
    public Page<UserDetailDto> list4StudentDto2Page(long classId, Page page) {

        List<Long> studentIdList = list4Student(classId);

        List<UserDetailDto> userDetailDtos = CollectionUtil.list();

        if (!Util.isEmpty(studentIdList)) {

            userDetailDtos = userBusinessDao.listByUserIdAndKeyword(studentIdList, "", page);

            checkUserFullName(userDetailDtos);

        }

        return page.setList(userDetailDtos);
    }

    /**
     * Teacher counterpart of list4StudentDto2Page, with the same paging, empty-keyword query and
     * full-name filling.
     */
    public Page<UserDetailDto> list4TeacherDto2Page(long classId, Page page) {

        List<Long> teacherIdList = list4Teacher(classId);

        List<UserDetailDto> userDetailDtos = CollectionUtil.list();

        if (!Util.isEmpty(teacherIdList)) {

            userDetailDtos = userBusinessDao.listByUserIdAndKeyword(teacherIdList, "", page);

            checkUserFullName(userDetailDtos);
        }

        return page.setList(userDetailDtos);
    }

    /**
     * Asks the user detail service for class ids tied to createId and loads those classes; returns
     * null when there are none.
     */
    public List<ClassDto> studentClass(long createId) {

        List<Long> ids = userDetailBaseService.studentClass(createId);

        if (Util.isEmpty(ids)) {
            return null;
        }

        return classBaseService.list(ids);
    }

    /**
     * Overwrites each dto's fullName with the value CommonUserService.getFullName builds from that
     * dto.
     */
    private void checkUserFullName(List<UserDetailDto> userDetailDtos) {
        userDetailDtos.forEach(p -> {
            p.setFullName(CommonUserService.getFullName(p));
        });
    }

    /**
     * Publishes an ADD_USER_CLASS message to the base user topic with a new id from idGen, the
     * current time from getTime(), the tag userClass and the param as payload.
     */
    private void addUserMessage(UserClassParam userClassParam) {
        MessageDto<UserClassParam> messageDto = new MessageDto<>(idGen.getId(),
                MessageSendTypeEnum.ADD_USER_CLASS.value(),
                DateTimeUtil.nowDateTime().getTime(), "userClass",
                userClassParam);
        messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
    }

    /**
     * Sets the role id on the caller's own param object before sending; otherwise the message
     * mirrors addUserMessage with type DELETE_USER_CLASS.
     */
    private void deleteUserMessage(UserClassParam userClassParam, long userRoleId) {

        userClassParam.setRoleId(userRoleId);

        MessageDto<UserClassParam> messageDto = new MessageDto<>(idGen.getId(),
                MessageSendTypeEnum.DELETE_USER_CLASS.value(),
                DateTimeUtil.nowDateTime().getTime(), "userClass",
                userClassParam);

        messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
    }

}
