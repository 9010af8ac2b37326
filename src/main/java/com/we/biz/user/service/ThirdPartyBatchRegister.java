/*
 * Registers a third-party platform's schools, classes, students and teachers in bulk and links
 * each third-party id to a local id. batchRegister first checks an MD5 signature built from state,
 * the app key and appId. checkParam then validates area codes and writes term and subject ids into
 * the request objects in place. asyncSchoolAndClass finds or creates a contrast record for each
 * school and class and stores them in two maps keyed by third-party id. getTpUserConstrastDtos
 * reads those maps to find or create each user, bind it, attach it to its school and class, and
 * publish add messages; it returns one contrast entry per processed student or teacher.
 */
package com.we.biz.user.service;

import com.we.base.app.dto.AppDto;
import com.we.base.app.param.AppGetByIdParam;
import com.we.base.app.service.IAppBaseService;
import com.we.base.area.dto.AreaDto;
import com.we.base.area.service.IAreaBaseService;
import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.enums.MessageSendTypeEnum;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.common.enums.TermTypeEnum;
import com.we.base.common.enums.TopicTypeEnum;
import com.we.base.common.enums.UserSourceTypeEnum;
import com.we.base.message.dto.MessageDto;
import com.we.base.message.service.IMessageSender;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.base.subject.dto.SubjectDto;
import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdclass.param.ThirdClassContrastAddParam;
import com.we.base.thirdclass.param.ThirdClassQueryParam;
import com.we.base.thirdclass.service.IThirdClassContrastBaseService;
import com.we.base.thirdclass.service.IThirdClassDubboService;
import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirdschool.param.ThirdSchoolContrastAddParam;
import com.we.base.thirdschool.param.ThirdSchoolQueryParam;
import com.we.base.thirdschool.service.IThirdSchoolContrastBaseService;
import com.we.base.thirdschool.service.IThirdSchoolDubboService;
import com.we.base.thirduser.dto.ThirdUserBindDto;
import com.we.base.thirduser.param.ThirdUserBindAddParam;
import com.we.base.thirduser.param.ThirdUserBindSearchParam;
import com.we.base.thirduser.service.IThirdUserBindBaseService;
import com.we.base.user.dto.UserDto;
import com.we.base.user.param.UserAddParam;
import com.we.base.user.param.UserDetailParam;
import com.we.base.user.param.UserIsExistParam;
import com.we.base.user.service.IUserBaseService;
import com.we.base.user.service.IUserDetailBaseService;
import com.we.biz.user.param.UserClassParam;
import com.we.biz.user.param.UserOrganizationParam;
import com.we.biz.user.param.UserRoleParam;
import com.we.biz.user.param.UserSubjectParam;
import com.we.biz.user.param.UserTermParam;
import com.we.biz.user.param.thirdparty.ThirdpartySchoolRegisterParam;
import com.we.biz.user.param.thirdparty.TpClassUserParam;
import com.we.biz.user.param.thirdparty.TpSchoolParam;
import com.we.biz.user.param.thirdparty.TpStudentParam;
import com.we.biz.user.param.thirdparty.TpTeacherParam;
import com.we.biz.user.param.thirdparty.TpUserConstrastDto;
import com.we.biz.user.param.thirdparty.TpUserDto;
import com.we.core.common.util.DateTimeUtil;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Md5Util;
import com.we.core.common.util.RandomUtil;
import com.we.core.common.util.Util;
import com.we.core.db.idgen.IIdGen;
import com.we.service.TermSubjectCacheService;
import com.we.service.UserCacheService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every field is an injected collaborator, and the class keeps no request data in fields, so the
 * school and class maps built in batchRegister live only for that call.
 */
@Service
public class ThirdPartyBatchRegister implements IThirdPartyBatchRegister {

    @Autowired
    UserCacheService userCacheService;
    @Autowired
    TermSubjectCacheService termSubjectCacheService;
    @Autowired
    IAreaBaseService areaBaseService;
    @Autowired
    IThirdSchoolDubboService thirdSchoolDubboService;
    @Autowired
    IThirdSchoolContrastBaseService thirdSchoolContrastBaseService;
    @Autowired
    IThirdClassDubboService thirdClassDubboService;
    @Autowired
    IThirdClassContrastBaseService thirdClassContrastBaseService;
    @Autowired
    private IOrganizationBaseService organizationBaseService;
    @Autowired
    private IClassBaseService classBaseService;
    @Autowired
    private IThirdUserBindBaseService thirdUserBindBaseService;
    @Autowired
    private IUserDetailService userDetailService;
    @Autowired
    private IUserDetailBaseService userDetailBaseService;
    @Autowired
    private IUserRoleService userRoleService;
    @Autowired
    private IUserClassService userClassService;
    @Autowired
    private IUserOrganizationService userOrganizationService;
    @Autowired
    private IUserBaseService userBaseService;
    @Autowired
    private IUserTermService userTermService;
    @Autowired
    private IUserSubjectService userSubjectService;
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;
    @Autowired
    private IMessageSender messageSender;
    /**
     * Supplies the id of every MessageDto this class sends to the user topic.
     */
    @Autowired
    private IIdGen idGen;
    /**
     * Used only by checkSign, to fetch the app key that goes into the signature.
     */
    @Autowired
    private IAppBaseService appBaseService;

    /**
     * The order of steps is required. contrastClass reads the termId that checkParam writes into
     * each class param. User creation looks up the school and class contrasts that
     * asyncSchoolAndClass stores in the maps. A bad appId, sign or area code throws before any
     * school, class or user is written.
     */
    @Override
    public List<TpUserConstrastDto> batchRegister(ThirdpartySchoolRegisterParam param) {
        //校验参数
        checkSign(param);

        checkParam(param);

        // Both stay null here. asyncSchoolAndClass reassigns only its own parameter copies, and
        // results come back only through the two maps.
        ThirdSchoolContrastDto thirdSchoolContrastDto = null;
        ThirdClassContrastDto thirdClassContrastDto = null;
        // Keys are third-party ids as sent in the request. classMap is flat across all schools, so
        // each class is found by its own id alone.
        Map<String, ThirdSchoolContrastDto> schoolMap = new HashMap<>();
        Map<String, ThirdClassContrastDto> classMap = new HashMap<>();

        //创建学校和班级
        asyncSchoolAndClass(param, thirdSchoolContrastDto, thirdClassContrastDto, schoolMap, classMap);
        //创建学生和老师
        return getTpUserConstrastDtos(param, schoolMap, classMap);
    }

    /**
     * 按已对照的学校和班级创建学生和老师，返回用户对照结果
     */
    public List<TpUserConstrastDto> getTpUserConstrastDtos(ThirdpartySchoolRegisterParam param, Map<String, ThirdSchoolContrastDto> schoolMap, Map<String, ThirdClassContrastDto> classMap) {
        // Within each class, students are processed before teachers, and results keep that order.
        List<TpUserConstrastDto> result = new ArrayList<TpUserConstrastDto>();

        ThirdSchoolContrastDto thirdSchoolContrastDto = null;
        ThirdClassContrastDto thirdClassContrastDto = null;
        //创建学生和老师
        for (TpSchoolParam tpSchoolParam : param.getSchoolList()) {
            // These lookups expect asyncSchoolAndClass to have stored an entry under exactly these
            // school and class ids.
            thirdSchoolContrastDto = schoolMap.get(tpSchoolParam.getId());
            for (TpClassUserParam tpClassUserParam : tpSchoolParam.getClassList()) {
                thirdClassContrastDto = classMap.get(tpClassUserParam.getId());
                // Null or empty lists are skipped here, and contrastStudentAndTeacher also returns
                // an empty list for them.
                if (!Util.isEmpty(tpClassUserParam.getStudentList())) {
                    result.addAll(contrastStudentAndTeacher(tpClassUserParam.getStudentList(), param, thirdSchoolContrastDto, thirdClassContrastDto, tpSchoolParam.getAreaCode()));
                }
                // A teacher listed in several classes is handled once per class. After the first
                // pass the bind exists, so later passes only add the missing class link.
                if (!Util.isEmpty(tpClassUserParam.getTeacherList())) {
                    result.addAll(contrastStudentAndTeacher(tpClassUserParam.getTeacherList(), param, thirdSchoolContrastDto, thirdClassContrastDto, tpSchoolParam.getAreaCode()));
                }
            }

        }
        //过滤空对象，并返回结果
        return result.stream().filter(p -> !Util.isEmpty(p)).collect(Collectors.toList());
    }

    /**
     * 创建学校和班级对照，结果按第三方id放入schoolMap和classMap
     */
    public void asyncSchoolAndClass(ThirdpartySchoolRegisterParam param, ThirdSchoolContrastDto thirdSchoolContrastDto, ThirdClassContrastDto thirdClassContrastDto, Map<String, ThirdSchoolContrastDto> schoolMap, Map<String, ThirdClassContrastDto> classMap) {
        //创建学校
        for (TpSchoolParam tpSchoolParam : param.getSchoolList()) {
            // Returns the stored contrast when one exists, otherwise one created together with a
            // new organization.
            thirdSchoolContrastDto = contrastSchool(param, tpSchoolParam);
            schoolMap.put(tpSchoolParam.getId(), thirdSchoolContrastDto);

            //创建班级
            for (TpClassUserParam tpClassUserParam : tpSchoolParam.getClassList()) {
                // A newly created class is placed under the local school id from the contrast just
                // returned.
                thirdClassContrastDto = contrastClass(param, thirdSchoolContrastDto, tpClassUserParam);
                classMap.put(tpClassUserParam.getId(), thirdClassContrastDto);
            }
        }
    }

    /**
     * 校验签名
     *
     * @param thirdpartySchoolRegisterParam
     */
    private void checkSign(ThirdpartySchoolRegisterParam thirdpartySchoolRegisterParam) {
        // Signature rule: md5(state + appKey + appId as a decimal string). For example, state
        // "s1", appKey "k" and appId 7 are hashed as the text "s1k7", and the result is compared
        // with the request's sign.
        AppDto appDto = appBaseService.getById(new AppGetByIdParam(thirdpartySchoolRegisterParam.getAppId()));

        // An unknown appId is rejected before any hash is computed, because the app key is needed
        // for it.
        if (Util.isEmpty(appDto)) {
            throw ExceptionUtil.pEx("第三方平台的appId无效");
        }

        String sign = Md5Util.md5(thirdpartySchoolRegisterParam.getState().
                concat(appDto.getAppKey()).
                concat(String.valueOf(thirdpartySchoolRegisterParam.getAppId())));

        // equals is case-sensitive, so the caller's sign must match Md5Util's output exactly,
        // letter case included.
        if (!sign.equals(thirdpartySchoolRegisterParam.getSign()))
            throw ExceptionUtil.pEx("sign参数校验失败");
    }

    /**
     * 对比学生和老师
     *
     * @param userList
     * @param param
     */
    @Transactional
    public List<TpUserConstrastDto> contrastStudentAndTeacher(
            List<? extends TpUserDto> userList
            , ThirdpartySchoolRegisterParam param
            , ThirdSchoolContrastDto thirdSchoolContrastDto
            , ThirdClassContrastDto thirdClassContrastDto,
            String areaCode) {
        // Null or empty input returns the shared immutable empty list. Otherwise each user yields
        // exactly one contrast entry, whether it was newly created or already bound.
        if (Util.isEmpty(userList)) {
            return Collections.EMPTY_LIST;
        }

        List<TpUserConstrastDto> result = new ArrayList<TpUserConstrastDto>();

        //对比第三方用户
        ThirdUserBindSearchParam searchParam = null;
        TpUserConstrastDto tpUserConstrastDto = null;
        // newLogo ends up true only when this call created the local user; it is reset at the top
        // of each iteration.
        boolean newLogo = false;
        for (TpUserDto tpUserDto : userList) {
            newLogo = false;
            //默认是学生
            long roleId = RoleTypeEnum.STUDENT.intKey();
            //如果是老师那么就是老师
            if (tpUserDto instanceof TpTeacherParam)
                roleId = RoleTypeEnum.TEACHER.intKey();

            // The bind lookup key is the pair of third-party app id and third-party user id.
            searchParam = new ThirdUserBindSearchParam();
            searchParam.setThirdAppId(param.getAppId());
            searchParam.setThirdUserId(tpUserDto.getUserId());

            // An empty result sends the user down the creation branch. Otherwise only the first
            // bind returned is used.
            List<ThirdUserBindDto> thirdUserBindDtos = thirdUserBindBaseService.listByParam(searchParam);

            ThirdUserBindDto thirdUserBindDto = null;
            String userName = tpUserDto.getUserName();


            // New user: the user, its detail, the bind, term, role, school relation and class
            // relation are created in that order, and the bind needs the local user id from the
            // first step.
            if (Util.isEmpty(thirdUserBindDtos)) {
                //创建用户信息
                newLogo = true;

                UserDto userDto = null;
                // A positive result means the name is already taken, and the name gets "_" plus
                // four random characters appended. For example, "lily" becomes "lily_" followed by
                // four random characters. Zero or below keeps the name unchanged.
                long existUserId = userBaseService.isExist(new UserIsExistParam(tpUserDto.getUserName()));

                if (!Util.isEmpty(existUserId)) {
                    if (0 < existUserId)
                        userName = userName.concat("_").concat(RandomUtil.randomString(4));
                }

                //添加user对象
                userDto = userBaseService.add(new UserAddParam(userName,
                        "http://static.school-portal.example/avatar/default/avatar-default.png", "DEFAULT_PASSWORD_PLACEHOLDER")
                );

                //添加user_detail信息
                userDetailBaseService.save(getUserDetailParam(userDto, tpUserDto,areaCode));

                //创建绑定关系
                ThirdUserBindAddParam addParam = new ThirdUserBindAddParam();
                // The bind stores the third-party name from the request, not a suffixed local
                // name, so the result reports the name the platform sent.
                addParam.setZhlUserId(userDto.getId());
                addParam.setThirdAppId(param.getAppId());
                addParam.setThirdUserId(tpUserDto.getUserId());
                addParam.setThirdUserName(tpUserDto.getUserName());
                addParam.setState(1);
                addParam.setCurrentAppId(1L);
                //创建绑定
                thirdUserBindDto = thirdUserBindBaseService.addOne(addParam);
                //添加用户学期
                long termId= !Util.isEmpty(tpUserDto.getTermId())?tpUserDto.getTermId():1;
                // The term is the user's own id set by checkParam from its term name, or 1 when
                // Util.isEmpty finds it empty.
                userTermService.addOne(new UserTermParam(userDto.getId(),termId));

                //添加用角色
                userRoleService.addOne(new UserRoleParam(userDto.getId(), roleId));

                //关联用户和学校
                RelationDto relationDto = relationUnilateralBaseService.add(new RelationAdd(
                        userDto.getId()
                        , RelationTypeEnum.USER.intKey()
                        , thirdSchoolContrastDto.getZhlSchoolId()
                        , RelationTypeEnum.ORGANIZATION.intKey()
                        , 0
                        , ProductTypeEnum.USER_ORGANIZATION.intKey()
                        , 0
                        , userDto.getId()
                        , 1l));

                // The add-user-organization message is published only when the school relation add
                // returns a result. The class message below is sent without such a check.
                if (!Util.isEmpty(relationDto)) {
                    //添加消息队列
                    UserOrganizationParam userOrganizationParam = new UserOrganizationParam();
                    // The message payload repeats the role, school and user just linked, so topic
                    // consumers can act without reading the relation.
                    userOrganizationParam.setRoleId(roleId);
                    userOrganizationParam.setOrganizationId(thirdSchoolContrastDto.getZhlSchoolId());
                    userOrganizationParam.setUserId(userDto.getId());

                    MessageDto<UserOrganizationParam> messageDto = new MessageDto<UserOrganizationParam>(
                            idGen.getId(),
                            MessageSendTypeEnum.ADD_USER_ORGANIZATION.value(),
                            DateTimeUtil.nowDateTime().getTime(),
                            "userOrganization"
                            , userOrganizationParam);
                    // Both organization and class messages go to the same user topic. Consumers
                    // tell them apart by send type and the "userOrganization" / "userClass" label.
                    messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
                }


                //关联用户和班级 创建班级关联
                UserClassParam userClassParam = new UserClassParam(userDto.getId(), thirdClassContrastDto.getZhlClassId(), roleId);
                // The class relation carries the role id, so one user can hold different roles in
                // different classes.
                relationUnilateralBaseService.add(new RelationAdd(
                        userDto.getId()
                        , RelationTypeEnum.USER.intKey()
                        , thirdClassContrastDto.getZhlClassId()
                        , RelationTypeEnum.CLASS.intKey()
                        , 0
                        , ProductTypeEnum.USER_CLASS.intKey()
                        , 0
                        , ""
                        , ""
                        , 0l
                        , roleId
                        , null
                        , userDto.getId()
                        , 1l));


                //添加消息队列
                MessageDto<UserClassParam> messageDto = new MessageDto<UserClassParam>(idGen.getId(),
                        MessageSendTypeEnum.ADD_USER_CLASS.value(),
                        DateTimeUtil.nowDateTime().getTime(),
                        "userClass", userClassParam);
                // This is sent after the relation add call, whatever that call returned.
                messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);

                //添加老师专属信息
                if (tpUserDto instanceof TpTeacherParam) {
                    // Only teachers get a subject. As with the term, a subject id that
                    // Util.isEmpty finds empty falls back to 1.
                    TpTeacherParam teacherParam=(TpTeacherParam)tpUserDto;
                    //添加老师学科
                    long subjectId=!Util.isEmpty(teacherParam.getSubjectId())?teacherParam.getSubjectId():1;
                    userSubjectService.addOne(new UserSubjectParam(userDto.getId(), subjectId));
                }
            } else {
                // Existing bind: no user, detail, term, role, subject or school relation is
                // created. Only the link to this class is added when missing.
                thirdUserBindDto = thirdUserBindDtos.get(0);

                // userName is replaced by the local account name, so QdUserName in the result
                // shows the stored local name rather than the request's.
                UserDto userInfo = userBaseService.get(thirdUserBindDto.getZhlUserId());
                //获取用户信息
                userName = userInfo.getName();
                //存在的话直接关联班级
                long[] classIds = userClassService.getClassId(userInfo.getId());
                //判断用户是否已经分配过班级
                boolean existClass = false;
                // A linear scan of the user's local class ids for this contrast's local class id
                // decides whether a link already exists. Repeated requests therefore do not add
                // duplicate class relations.
                if (!Util.isEmpty(classIds) && classIds.length > 0) {
                    for (long classId : classIds) {
                        if (classId == thirdClassContrastDto.getZhlClassId()) {
                            existClass = true;
                            break;
                        }
                    }
                }
                //如果没有关联过班级 则创建班级关联
                if (!existClass) {
                    // Same relation and message as in the creation branch, using the existing
                    // user's id.
                    UserClassParam userClassParam = new UserClassParam(userInfo.getId(), thirdClassContrastDto.getZhlClassId(), roleId);
                    relationUnilateralBaseService.add(new RelationAdd(
                            userInfo.getId()
                            , RelationTypeEnum.USER.intKey()
                            , thirdClassContrastDto.getZhlClassId()
                            , RelationTypeEnum.CLASS.intKey()
                            , 0
                            , ProductTypeEnum.USER_CLASS.intKey()
                            , 0
                            , ""
                            , ""
                            , 0l
                            , roleId
                            , null
                            , userInfo.getId()
                            , 1l));

                    //添加消息队列
                    MessageDto<UserClassParam> messageDto = new MessageDto<UserClassParam>(idGen.getId(),
                            MessageSendTypeEnum.ADD_USER_CLASS.value(),
                            DateTimeUtil.nowDateTime().getTime(),
                            "userClass",
                            userClassParam
                    );
                    messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
                }

            }

            //返回结果
            tpUserConstrastDto = new TpUserConstrastDto();
            // The third-party id and name come from the bind record. For an existing user this is
            // the name stored when it was first bound, not the name in this request.
            tpUserConstrastDto.setUserId(thirdUserBindDto.getThirdUserId());
            tpUserConstrastDto.setUserName(thirdUserBindDto.getThirdUserName());
            tpUserConstrastDto.setQdUserId(String.valueOf(thirdUserBindDto.getZhlUserId()));
            tpUserConstrastDto.setQdUserName(userName);
            tpUserConstrastDto.setNewLogo(newLogo);
            // Both class ids come from the class contrast record, so they show the local class the
            // user was actually linked to.
            tpUserConstrastDto.setClassId(thirdClassContrastDto.getThirdClassId());
            tpUserConstrastDto.setQdClassId(String.valueOf(thirdClassContrastDto.getZhlClassId()));

            //返回结果
            result.add(tpUserConstrastDto);
        }

        return result;
    }

    /**
     * 获取用户详情参数
     *
     * @param userDto
     * @param tpUserDto
     * @return
     */
    private UserDetailParam getUserDetailParam(UserDto userDto, TpUserDto tpUserDto,String areaCode) {
        // Only the user id, full name, gender, the school's area code, today's date and source
        // type BACK carry data. The remaining text fields are blank and the numeric ones are zero,
        // 1 or null.
        return new UserDetailParam(userDto.getId()
                , tpUserDto.getFullName()
                , ""
                , ""
                , tpUserDto.getGender()
                , DateUtil.nowDate()
                ,0
                , ""
                , ""
                , ""
                , ""
                , areaCode
                , ""
                , ""
                , ""
                , ""
                , UserSourceTypeEnum.BACK.intKey()
                , 1
                , null
                , 0l
                ,0l
                ,"");
    }

    /**
     * 对比班级
     *
     * @param param
     * @param thirdSchoolContrastDto
     * @param tpClassUserParam
     * @return
     */
    private ThirdClassContrastDto contrastClass(ThirdpartySchoolRegisterParam param, ThirdSchoolContrastDto thirdSchoolContrastDto, TpClassUserParam tpClassUserParam) {
        // The class contrast is found by third-party app id plus third-party class id. The school
        // is not part of the key.
        ThirdClassQueryParam classQueryParam = new ThirdClassQueryParam();
        classQueryParam.setThirdAppId(param.getAppId());
        classQueryParam.setThirdClassId(tpClassUserParam.getId());
        //获取对比班级
        ThirdClassContrastDto thirdClassContrastDto = thirdClassContrastBaseService.getByThirdCondition(classQueryParam);

        //如果班级为空那么需要重新创建班级
        if (Util.isEmpty(thirdClassContrastDto)) {
            //添加班级
            ClassAddParam classAddParam = new ClassAddParam();
            // The term id was filled in by checkParam from the class's term name, and it must be
            // set before this point.
            classAddParam.setOrganizationId(thirdSchoolContrastDto.getZhlSchoolId());
            classAddParam.setName(tpClassUserParam.getName());
            classAddParam.setGrades(tpClassUserParam.getGrades());
            classAddParam.setTermId(tpClassUserParam.getTermId());
            classAddParam.setAppId(1l);
            classAddParam.setEnglishName("");
            classAddParam.setAlias("");
            classAddParam.setImage("");
            classAddParam.setCreaterId(1l);
            // The local class is created first because its id is written into the contrast record.
            ClassDto classDto = classBaseService.addOne(classAddParam);

            //添加班级对比对象
            ThirdClassContrastAddParam classContrastAddParam = new ThirdClassContrastAddParam();
            classContrastAddParam.setThirdAppId(param.getAppId());
            classContrastAddParam.setThirdClassId(tpClassUserParam.getId());
            classContrastAddParam.setZhlClassId(classDto.getId());
            classContrastAddParam.setAppId(1l);
            thirdClassContrastDto = thirdClassContrastBaseService.addOne(classContrastAddParam);
        }
        return thirdClassContrastDto;
    }

    /**
     * 获取学校
     *
     * @param param
     * @param tpSchoolParam
     * @return
     */
    private ThirdSchoolContrastDto contrastSchool(ThirdpartySchoolRegisterParam param, TpSchoolParam tpSchoolParam) {
        // Same find-or-create pattern as contrastClass, keyed by third-party app id and
        // third-party school id.
        ThirdSchoolQueryParam schoolQueryParam = null;

        //查询学校对比表
        schoolQueryParam = new ThirdSchoolQueryParam();
        schoolQueryParam.setThirdAppId(param.getAppId());
        schoolQueryParam.setThirdSchoolId(tpSchoolParam.getId());
        ThirdSchoolContrastDto thirdSchoolContrastDto = thirdSchoolContrastBaseService.getByThirdCondition(schoolQueryParam);

        //如果对比表学校为空 则新建学校
        if (Util.isEmpty(thirdSchoolContrastDto)) {
            OrganizationAddParam objectAdd = new OrganizationAddParam();
            // The third-party name serves as both full and short name. Parent 0 places the school
            // at the top of the organization tree.
            objectAdd.setName(tpSchoolParam.getName());
            objectAdd.setShortName(tpSchoolParam.getName());
            objectAdd.setEnglishName("");
            objectAdd.setAreaCode(tpSchoolParam.getAreaCode());
            objectAdd.setSchoolType(tpSchoolParam.getSchoolType());
            objectAdd.setAppId(1L);
            objectAdd.setParentId(0L);
            objectAdd.setProductType(0);
            OrganizationDto newSchool = organizationBaseService.addOne(objectAdd);
            //创建学校对比
            ThirdSchoolContrastAddParam schoolContrastAddParam = new ThirdSchoolContrastAddParam();
            schoolContrastAddParam.setThirdSchoolId(tpSchoolParam.getId());
            schoolContrastAddParam.setThirdAppId(param.getAppId());
            schoolContrastAddParam.setZhlSchoolId(newSchool.getId());
            schoolContrastAddParam.setAppId(1L);
            // The contrast links the third-party school id to the new organization id. Later
            // requests find it and skip creation.
            thirdSchoolContrastDto = thirdSchoolContrastBaseService.addOne(schoolContrastAddParam);
        }

        return thirdSchoolContrastDto;
    }


    /**
     * 校验数据参数
     *
     * @param param
     */
    private void checkParam(ThirdpartySchoolRegisterParam param) {
        // Fails on the first school whose area code does not resolve, and names that code in the
        // message. Schools after it are not examined.
        for (TpSchoolParam tpSchoolParam : param.getSchoolList()) {
            //验证地区编码有效性
            AreaDto areaDto = areaBaseService.get(tpSchoolParam.getAreaCode());
            if (Util.isEmpty(areaDto))
                throw ExceptionUtil.pEx("无效的地区编码" + tpSchoolParam.getAreaCode());

            for (TpClassUserParam tpClassUserParam : tpSchoolParam.getClassList()) {
                //转换学期Id
                TermTypeEnum typeEnum = TermTypeEnum.getEnumWithName(tpClassUserParam.getTermName());
                // The class term id comes from its term name. Every user below whose term name
                // equals it reuses this value without a second lookup.
                tpClassUserParam.setTermId(typeEnum.getIntKey());

                if (!Util.isEmpty(tpClassUserParam.getTeacherList()))
                    for (TpTeacherParam tpTeacherParam : tpClassUserParam.getTeacherList()) {
                        // A teacher with the class's term name reuses the class term. A different
                        // non-empty name is looked up separately. An empty name leaves termId as
                        // it was, which later leads to the fallback term.
                        if (!Util.isEmpty(tpTeacherParam.getTermName()) && tpTeacherParam.getTermName().equals(tpClassUserParam.getTermName())) {
                            tpTeacherParam.setTermId(typeEnum.getIntKey());
                        } else {
                            if (!Util.isEmpty(tpTeacherParam.getTermName())) {
                                TermTypeEnum teacherTermEnum = TermTypeEnum.getEnumWithName(tpTeacherParam.getTermName());
                                tpTeacherParam.setTermId(teacherTermEnum.getIntKey());

                            }
                        }
                        //老师处理下学科
                        if (!Util.isEmpty(tpTeacherParam.getSubjectName()) && tpTeacherParam.getSubjectId() == 0) {
                            // The subject is resolved by trimmed name only while subjectId is 0.
                            // The first match is taken, and no match leaves it at 0 so the
                            // fallback subject applies.
                            List<SubjectDto> subjectDtos = termSubjectCacheService.getSubjectByName(tpTeacherParam.getSubjectName().trim());
                            if (!Util.isEmpty(subjectDtos)) {
                                tpTeacherParam.setSubjectId(subjectDtos.get(0).getId());
                            }
                        }

                    }
                // Students follow the same term rules as teachers but get no subject.
                if (!Util.isEmpty(tpClassUserParam.getStudentList()))
                    for (TpStudentParam tpStudentParam : tpClassUserParam.getStudentList()) {
                        if (!Util.isEmpty(tpStudentParam.getTermName()) && tpStudentParam.getTermName().equals(tpClassUserParam.getTermName())) {
                            tpStudentParam.setTermId(typeEnum.getIntKey());
                        } else {
                            if (!Util.isEmpty(tpStudentParam.getTermName())) {
                                TermTypeEnum studentTermEnum = TermTypeEnum.getEnumWithName(tpStudentParam.getTermName());
                                tpStudentParam.setTermId(studentTermEnum.getIntKey());

                            }
                        }

                    }
            }
        }
    }


}
