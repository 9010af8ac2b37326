/*
 * Maintains which schools belong to which platforms and reports school data per platform. The two
 * update methods first delete the platform links of the target schools, then insert fresh links:
 * one to the requested platform, or, when that id is 1 or 2, a pair of links to both 1 and 2. The
 * read methods turn a platform id into school ids through listByAll and then fetch organization
 * records, count classes, students and teachers for one school, or find the platform a school
 * belongs to.
 */
package com.we.biz.platform.service;

import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassOrganizationIdParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.platform.dto.PlatformDto;
import com.we.base.platform.dto.PlatformSchoolDto;
import com.we.base.platform.param.PlatformSchoolAddParam;
import com.we.base.platform.service.IPlatformBaseService;
import com.we.base.platform.service.IPlatformSchoolBaseService;
import com.we.biz.platform.dto.PlatformAndClassParam;
import com.we.biz.user.param.UserSeachKeywordParam;
import com.we.biz.user.service.IUserClassService;
import com.we.biz.user.service.IUserOrganizationService;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;

import java.util.ArrayList;
import java.util.List;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class PlatformSchoolBizService implements IPlatformSchoolBizService {

    @Autowired
    private IPlatformSchoolBaseService platformSchoolBaseService;
    @Autowired
    private IPlatformBaseService platformBaseService;
    @Autowired
    private IOrganizationBaseService organizationBaseService;
    @Autowired
    private IUserClassService userClassService;
    @Autowired
    private IClassBaseService classBaseService;
    @Autowired
    private IUserOrganizationService userOrganizationService;

    @Override
    public PlatformSchoolDto add(PlatformSchoolAddParam objectAdd) {
        return platformSchoolBaseService.addOne(objectAdd);
    }

    @Override//管理学校的修改方法
    //需要修改的学校原来的平台的id和修改后的平台的id
    public void SchoolupdateByPlatform(PlatformSchoolDto platformSchoolDto) {
        //获取全部平台学校信息
        List<PlatformSchoolDto> platformSchoolDtos = platformSchoolBaseService.selectByall();
        for (PlatformSchoolDto platformAndSchool:platformSchoolDtos) {
            //判断当前id是否等于需要修改的学校id
            if(platformAndSchool.getSchoolId()==platformSchoolDto.getSchoolId())
                //删除平台学校表的对于这个学校的所有平台
                platformSchoolBaseService.deleteBySchool(platformSchoolDto.getSchoolId());
        }//判断要修改成的平台的id是不是1或者2
        // Platform ids 1 and 2 are treated as a pair: choosing either links the school to both, so
        // a school moved to platform 2 ends with rows for 1 and 2, while any other id gives one
        // row.
        if (platformSchoolDto.getPlatformId() != 1 && platformSchoolDto.getPlatformId() != 2) {
            //不是的话
            PlatformSchoolAddParam platformSchoolAddParam = new PlatformSchoolAddParam();
            platformSchoolAddParam.setPlatformId(platformSchoolDto.getPlatformId());
            platformSchoolAddParam.setSchoolId(platformSchoolDto.getSchoolId());
            //添加平台学校关系
            platformSchoolBaseService.addOne(platformSchoolAddParam);
        } else {
            PlatformSchoolAddParam platformSchoolAddParam = new PlatformSchoolAddParam();
            platformSchoolAddParam.setPlatformId(1L);
            platformSchoolAddParam.setSchoolId(platformSchoolDto.getSchoolId());
            platformSchoolBaseService.addOne(platformSchoolAddParam);
            PlatformSchoolAddParam platformSchoolAddParams = new PlatformSchoolAddParam();
            platformSchoolAddParams.setPlatformId(2L);
            platformSchoolAddParams.setSchoolId(platformSchoolDto.getSchoolId());
            //添加平台学校关系
            platformSchoolBaseService.addOne(platformSchoolAddParams);
        }
    }
    //批量修改相对应的学校到相对应的平台
    @Override
    public void SchoolupdateByPlatforms(PlatformSchoolDto platformSchoolDto) {
        // Same delete-then-insert as SchoolupdateByPlatform for a list: with rows for schools 3
        // and 4 and schoolIds [4, 9], the links of 4 are deleted, 3 is untouched and 9 has nothing
        // to delete.
        List<PlatformSchoolDto> platformSchoolDtos = platformSchoolBaseService.selectByall();
         //list集合获取学校id
        List<Long> schoolIds = platformSchoolDto.getSchoolIds();

        //判断是否是空
        if (!Util.isEmpty(platformSchoolDtos)) {
            //不是的话遍历集合
            for (PlatformSchoolDto platformAndSchool : platformSchoolDtos) {
                // A null or empty id list skips every row, and the return below then leaves the
                // table as it was.
                if (schoolIds == null || schoolIds.size() == 0)
                    continue;
                //遍历需要修改的学校id集合
                for (Long schoolId : schoolIds) {
                    //判断平台学校表中的所有学校id,是不是等于当前的学校id
                    if (platformAndSchool.getSchoolId() == schoolId)
                        //删除平台学校表的对于这个学校的所有平台
                        platformSchoolBaseService.deleteBySchool(schoolId);
                }
            }

        }
        //没有要修改的学校
        if (Util.isEmpty(schoolIds)) {
            return;
        }
        //判断要修改成的平台的id是不是1或者2
        if (platformSchoolDto.getPlatformId() != 1 && platformSchoolDto.getPlatformId() != 2) {
            // Each listed school gets one link to the requested platform; a school id listed twice
            // is inserted twice.
            for (Long schoolId : schoolIds) {
                PlatformSchoolAddParam platformSchoolAddParam = new PlatformSchoolAddParam();
                platformSchoolAddParam.setPlatformId(platformSchoolDto.getPlatformId());
                platformSchoolAddParam.setSchoolId(schoolId);
                platformSchoolBaseService.addOne(platformSchoolAddParam);
            }
        }
        //判断要修改成的平台的id是不是1或者2并循环遍历插入1或者2的平台
        else {
            // For platform 1 or 2, each school gets two rows, so n school ids give 2n inserts.
            for (Long schoolId : schoolIds) {
                PlatformSchoolAddParam platformSchoolAddParam = new PlatformSchoolAddParam();
                platformSchoolAddParam.setPlatformId(1L);
                platformSchoolAddParam.setSchoolId(schoolId);
                platformSchoolBaseService.addOne(platformSchoolAddParam);
                PlatformSchoolAddParam platformSchoolAddParams = new PlatformSchoolAddParam();
                platformSchoolAddParams.setPlatformId(2L);
                platformSchoolAddParams.setSchoolId(schoolId);
                platformSchoolBaseService.addOne(platformSchoolAddParams);
            }
        }
    }

    @Override

    public List<OrganizationDto> findBySchool(Long platformId)
    {
        // The platform's link rows give the school ids, and each is resolved with its own
        // findBySchool call.
        List<PlatformSchoolDto> platformSchoolDtos = platformSchoolBaseService.listByAll(platformId);
        //创建school集合来存放学校多有的属性
        List<OrganizationDto> list=new ArrayList<>();
        //进行for循环遍历
        for (PlatformSchoolDto platformSchool:platformSchoolDtos) {
            //通过org的service来获得学校信息
            OrganizationDto bySchool = organizationBaseService.findBySchool(platformSchool.getSchoolId());
            // Schools whose lookup comes back empty are dropped, so the result can be shorter than
            // the list of links.
            if (!Util.isEmpty(bySchool)) {
                list.add(bySchool);
            }
        }
        return  list;

    }

    @Override
    //获取学校对应的班级数、学生数和教师数
    public PlatformAndClassParam findBySchoolNumber( Long schoolId) {
        //赋值学校id然后获得对应的学校班级
        ClassOrganizationIdParam classOrganizationIdParam = new ClassOrganizationIdParam();
        // The school id serves as the organization id for finding the school's classes, and the
        // class count is simply the size of that list.
        classOrganizationIdParam.setOrganizationId(schoolId);
        //然后再通过班级服务调用这个方法得到对应的班级
        List<ClassDto> classDtos = classBaseService.listByOrganizationId(classOrganizationIdParam);
        //然后调用传输类对象然后然后对组内的属性对应的赋值
        PlatformAndClassParam platformAndClassParam = new PlatformAndClassParam();
        platformAndClassParam.setClassNumber((long) classDtos.size());
        //获取学校的学生人数
        UserSeachKeywordParam seachParam = new UserSeachKeywordParam();
        seachParam.setSchoolId(schoolId);
        // One search param serves both counts: the role id is set to the student key and counted,
        // then replaced by the teacher key while the school id stays.
        seachParam.setRoleId(RoleTypeEnum.STUDENT.intKey());
        int studentCount = userOrganizationService.getOrganizationUserCount(seachParam);
        platformAndClassParam.setStudentNumber((long) studentCount);
        //获取学校的教师人数
        seachParam.setRoleId(RoleTypeEnum.TEACHER.intKey());
        int teacherCount = userOrganizationService.getOrganizationUserCount(seachParam);
        platformAndClassParam.setTeacherNumber(teacherCount);
        return platformAndClassParam;

    }
    //通过学校id去得到platform
    public PlatformDto getBySchoolId(Long schoolId) {
        //通过id去查询platform里面有没有
        List<PlatformSchoolDto> bySchoolId = platformSchoolBaseService.listBySchoolId(schoolId);
        // This empty PlatformDto is what comes back when the school has no link rows.
        PlatformDto platformDto=new PlatformDto();
        if (0 != bySchoolId.size()) {
            // Each link overwrites the result, so with several links the last one that resolves
            // decides: a platform of type 1 or 2 is used as is, and any other type is read again
            // via listByName with the same platform id.
            for (PlatformSchoolDto platformSchool : bySchoolId) {
                PlatformDto schoolPlatformDto = platformBaseService.listByAll(platformSchool.getPlatformId());
                if (null != schoolPlatformDto) {
                    if (schoolPlatformDto.getType() == 1 || schoolPlatformDto.getType() == 2) {
                        //获取platform
                        platformDto = schoolPlatformDto;
                    } else {
                        platformDto = platformBaseService.listByName(platformSchool.getPlatformId());
                    }

                }

            }


        }
        return platformDto;
    }

    @Override//通过当前平台对应的平台学校表里面的学校id来获取对应学校信息
    public Page<OrganizationDto> findBySchoolList(Long platformId, Page page) {
        // School ids are collected in link order and passed with the page to the organization
        // list, whose rows fill the page through setList.
        List<PlatformSchoolDto> platformSchoolDtos = platformSchoolBaseService.listByAll(platformId);
        //创建集合来存放学校id
        List<Long> schoolIds=new ArrayList<>();
        //进行for循环遍历
        for (PlatformSchoolDto platformSchool:platformSchoolDtos) {
            schoolIds.add(platformSchool.getSchoolId());
        }
       return page.setList(organizationBaseService.list(schoolIds, page));
    }



}
