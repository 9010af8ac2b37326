/*
 * Assembles class details for single lookups and paged lists by adding school name and area code,
 * year class, teacher and student counts, and, for elective classes only, subject and creator
 * names. fillClassDetail is the shared step: it first reads a Redis entry keyed by the class id
 * and copies the derived fields from it. On a miss it runs the individual setters, each of which
 * queries another base service, and writes the whole filled DTO back as JSON. The list and page
 * methods convert rows to ClassDetailBizDto and run fillClassDetail on each one.
 */
package com.we.biz.basedata.service;

import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassCodeListParam;
import com.we.base.classes.param.ClassContentOrganizationIdParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.constant.ClassCacheConstant;
import com.we.base.common.enums.ClassTypeEnum;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.subject.dto.SubjectDto;
import com.we.base.subject.service.ISubjectBaseService;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.utils.grade.GradeCalculateUtil;
import com.we.biz.basedata.dto.ClassDetailBizDto;
import com.we.biz.basedata.dto.ClassUserCountDto;
import com.we.biz.user.service.IUserClassService;
import com.we.biz.user.service.IUserDetailService;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.JsonUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;
import com.we.core.redis.IRedisDao;
import com.we.core.redis.util.RedisDaoUtil;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class ClassBizService implements IClassBizService {

    @Autowired
    private IClassBaseService classBaseService;

    @Autowired
    private IOrganizationBaseService organizationBaseService;

    @Autowired
    private ISubjectBaseService subjectBaseService;

    @Autowired
    private IUserDetailService userDetailService;

    @Autowired
    private IUserClassService userClassService;

    @Autowired
    private IRedisDao redisDao;

    public final static int CODE_TIMEOUT=120;

    @Override
    public ClassDetailBizDto detail(long classId) {
        // Returns null when no class exists for the id, and otherwise fills the copied DTO in
        // place.
        ClassDto classDto = classBaseService.get(classId);
        ClassDetailBizDto classDetailBizDto = null;
        if (!Util.isEmpty(classDto)) {
            classDetailBizDto = BeanTransferUtil.toObject(classDto, ClassDetailBizDto.class);
            this.fillClassDetail(classDetailBizDto);
        }
        return classDetailBizDto;
    }

    /**
     * 分页
     * 
     * @param classDtos
     */
    private void fillPageClassDetail(Page classDtos) {
        // List有内容才填充
        List<ClassDto> list = classDtos.getList();
        // A page with no rows is left as it is, while any other page has its list replaced by
        // filled ClassDetailBizDto objects.
        if (Util.isEmpty(list)) {
            return;
        }
        List<ClassDetailBizDto> classDetailBizDtos = this.fillListClassDetail(list);
        classDtos.setList(classDetailBizDtos);
    }

    /**
     * 数组
     * 
     * @param list
     * @return
     */
    @Override
    public List<ClassDetailBizDto> fillListClassDetail(List<ClassDto> list) {
        // Null or empty input gives the shared Collections.EMPTY_LIST, which callers cannot
        // modify.
        if (Util.isEmpty(list)) {
            return Collections.EMPTY_LIST;
        }
        List<ClassDetailBizDto> classDetailBizDtos = BeanTransferUtil.toList(list, ClassDetailBizDto.class);
        // 过滤掉null的对象
        classDetailBizDtos = classDetailBizDtos.stream().filter(p -> !Util.isEmpty(p)).collect(Collectors.toList());
        // Each element is filled on a worker thread of the parallel stream, and fillClassDetail
        // only changes the element it is given, so the list itself is never written concurrently.
        classDetailBizDtos.parallelStream().forEach(p -> fillClassDetail(p));
        return classDetailBizDtos;
    }

    /**
     * 单个
     * 
     * @param classDetailBizDto
     */
    private void fillClassDetail(ClassDetailBizDto classDetailBizDto) {
        // 对象为空直接返回
        if (classDetailBizDto == null) {
            return;
        }
        String key = ClassCacheConstant.getCacheKey4BizDto(classDetailBizDto.getId());
        ClassDetailBizDto result = RedisDaoUtil.getObjectValue(redisDao, key, ClassDetailBizDto.class);
        // On a cache hit only these seven derived fields are taken from Redis, and the base fields
        // already copied from the class record are kept.
        if (!Util.isEmpty(result)) {
            classDetailBizDto.setOrganizationName(result.getOrganizationName());
            classDetailBizDto.setAreaCode(result.getAreaCode());
            classDetailBizDto.setYearClass(result.getYearClass());
            classDetailBizDto.setSubjectName(result.getSubjectName());
            classDetailBizDto.setCreaterName(result.getCreaterName());
            classDetailBizDto.setTeacherCount(result.getTeacherCount());
            classDetailBizDto.setStudentCount(result.getStudentCount());
            return;
        }

        // On a cache miss the setters write separate fields and none reads another's output, so
        // their order does not matter. The fully filled DTO, including its base fields, is then
        // stored under the same key.
        this.setOrganizationName(classDetailBizDto);
        this.setYearClass(classDetailBizDto);
        this.setSubjectName(classDetailBizDto);
        this.setCreaterName(classDetailBizDto);
        this.setClassUserCount(classDetailBizDto);
        RedisDaoUtil.setKeyValue(redisDao, key, JsonUtil.toJson(classDetailBizDto));
    }

    /**
     * 设置班级年级
     * 
     * @param classDetailBizDto
     */
    private void setYearClass(ClassDetailBizDto classDetailBizDto) {
        long termId = classDetailBizDto.getTermId();
        int yearClass = GradeCalculateUtil.getYearClass(termId, classDetailBizDto.getGrades());
        classDetailBizDto.setYearClass(yearClass);
    }

    /**
     * 设置老师学生数量
     * 
     * @param classDetailBizDto
     */
    private void setClassUserCount(ClassDetailBizDto classDetailBizDto) {
        ClassUserCountDto countDto = this.count(classDetailBizDto.getId());
        classDetailBizDto.setTeacherCount(countDto.getTeacherCount());
        classDetailBizDto.setStudentCount(countDto.getStudentCount());
    }

    @Override
    public ClassUserCountDto count(long classId) {
        // Counts start at 0, so a null or empty id list counts as zero, and duplicate ids are
        // counted as returned; for example, three teacher ids and no student list give counts of 3
        // and 0.
        int teacherCount = 0;
        int studentCount = 0;
        List<Long> teacherIds = userClassService.list4Teacher(classId);
        List<Long> studentIds = userClassService.list4Student(classId);
        if (!Util.isEmpty(teacherIds)) {
            teacherCount = teacherIds.size();
        }
        if (!Util.isEmpty(studentIds)) {
            studentCount = studentIds.size();
        }
        return new ClassUserCountDto(teacherCount, studentCount);
    }

    /**
     * 设置学校名称
     * 
     * @param classDetailBizDto
     */
    private void setOrganizationName(ClassDetailBizDto classDetailBizDto) {
        long organizationId = classDetailBizDto.getOrganizationId();
        OrganizationDto organizationDto = organizationBaseService.get(organizationId);
        if (!Util.isEmpty(organizationDto)) {
            classDetailBizDto.setOrganizationName(organizationDto.getName());
            classDetailBizDto.setAreaCode(organizationDto.getAreaCode());
        }
    }

    /**
     * 设置科目名称
     * 
     * @param classDetailBizDto
     */
    private void setSubjectName(ClassDetailBizDto classDetailBizDto) {
        // 普通班级/年级班级没有科目
        if (classDetailBizDto.getProductType() != ClassTypeEnum.ELECTIVE_CLASS.intKey()) {
            return;
        }
        // A subject id of 0 means the class has no subject, so the lookup is skipped.
        int subjectId = classDetailBizDto.getSubjectId();
        if (subjectId != 0) {
            SubjectDto subjectDto = subjectBaseService.get(subjectId);
            classDetailBizDto.setSubjectName(subjectDto.getName());
        }
    }

    /**
     * 设置创建人姓名
     * 
     * @param classDetailBizDto
     */
    private void setCreaterName(ClassDetailBizDto classDetailBizDto) {
        // 普通班级/年级班级没有创建人信息
        if (classDetailBizDto.getProductType() != ClassTypeEnum.ELECTIVE_CLASS.intKey()) {
            return;
        }
        long userId = classDetailBizDto.getCreaterId();
        // A creator id of 0 skips the lookup, and a user that is not found leaves createrName
        // unset.
        if (userId != 0) {
            UserDetailDto byUserId = userDetailService.getUserDetailDto(userId);
            if (!Util.isEmpty(byUserId)) {
                classDetailBizDto.setCreaterName(byUserId.getFullName());
            }
        }
    }
    
    @Override
    public Object list(ClassContentOrganizationIdParam param, Page page) {
        // The page from the base service is filled in place and returned as Object. list,
        // listByCode and listByCodeOrName differ only in which base query builds the page.
        Page classDtos = classBaseService.listWithParams(param, page);
        this.fillPageClassDetail(classDtos);
        return classDtos;
    }

    @Override
    public Object listByCode(String code, Page page) {
        Page classDtos = classBaseService.listByCode(new ClassCodeListParam(code), page);
        this.fillPageClassDetail(classDtos);
        return classDtos;
    }

    @Override
    public Object listByCodeOrName(String keyWord, Page page) {
        Page classDtos = classBaseService.listByNameOrCode(new ClassCodeListParam(keyWord), page);
        this.fillPageClassDetail(classDtos);
        return classDtos;
    }

    @Override
    public Object findByCode(String code) {
        ExceptionUtil.checkEmpty(code, "code不能为空");
        ClassDto byCode = classBaseService.findByCode(new ClassCodeListParam(code));
        // When nothing is found, the raw lookup result is returned as it is instead of a detail
        // DTO.
        if (!Util.isEmpty(byCode)) {
            ClassDetailBizDto classDetailBizDto = BeanTransferUtil.toObject(byCode, ClassDetailBizDto.class);
            this.fillClassDetail(classDetailBizDto);
            return classDetailBizDto;
        }
        return byCode;
    }

}
