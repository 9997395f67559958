/*
 * Holds named int constants and nothing else, so there are no methods, no mutable state and no
 * call order to respect; code reads values as R2.style.X or R2.styleable.X. The style group covers
 * 3141 through 3416 and uses every value in that range exactly once. The styleable group uses 4043
 * to 4369 and 5071 to 5096, skipping some values. The two groups never share a number, so a value
 * alone tells a field of one group from any field of the other. Within each group, declaration
 * order does not always match numeric order.
 */
package com.evnotor.dltdriver;

/**
 * This class holds only compile-time int constants. Java copies such values into each class that
 * reads them when that class is compiled. After a value here changes, every reader must be
 * recompiled, or it keeps the old number.
 *
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * javac copies the number into every class that reads it, so changing a value here does not reach
 * already-compiled users until they are rebuilt as well. Because they are constants, these fields
 * may also be used in annotation arguments and in switch case labels.
 */
public final class R2 {
    /**
     * Fields here are reached through the qualified name R2.styleable. Reading one is an access to
     * a constant variable, so under the Java language rules it neither loads nor initializes this
     * nested class at run time. Values fall in two bands, 4043 to 4369 and 5071 to 5096, and no
     * field here repeats a value. Fields that share a name prefix, such as Constraint_,
     * ConstraintSet_ or Transition_, each hold an unbroken run of adjacent numbers, but the runs
     * are not declared in numeric order.
     */
    public static final class styleable {
        /**
         * The three CollapsingToolbarLayout_ fields take 4043, 4044 and 4045, the lowest numbers
         * in this nested class. The next declared field jumps to 4048, so no field here holds 4046
         * or 4047. A new entry could take one of those without colliding. Reusing 4045 instead
         * would put two names on one value, and a switch with case labels for both would then fail
         * to compile with a duplicate label.
         */
        public static final int CollapsingToolbarLayout_title = 4043;
        public static final int CollapsingToolbarLayout_titleEnabled = 4044;
        public static final int CollapsingToolbarLayout_toolbarId = 4045;
        /**
         * ColorStateListItem_ fields run from 4048 to 4050, and the CompoundButton_ run starts
         * directly at 4051, so the two prefixes sit back to back with no spare number between
         * them. Adding one more ColorStateListItem_ field in sequence would need 4051, which
         * CompoundButton_android_button already holds.
         */
        public static final int ColorStateListItem_android_color = 4048;
        public static final int ColorStateListItem_android_alpha = 4049;
        public static final int ColorStateListItem_alpha = 4050;
        /**
         * CompoundButton_ runs from 4051 to 4054 and ends just below 4055, where the Constraint_
         * run begins, although that run is declared much further down. Numeric neighbours are
         * therefore not always textual neighbours. To find which name owns a value such as 4055,
         * search the whole class rather than the adjacent lines.
         */
        public static final int CompoundButton_android_button = 4051;
        public static final int CompoundButton_buttonCompat = 4052;
        public static final int CompoundButton_buttonTint = 4053;
        public static final int CompoundButton_buttonTintMode = 4054;

        /**
         * The ConstraintLayout_Layout_ run starts at 4165 and ends at 4255 with no gap or repeat,
         * so it holds 91 fields. A field's place in the run is its value minus 4165. For example,
         * ConstraintLayout_Layout_flow_wrapMode is 4203, and 4203 minus 4165 gives 38, making it
         * the 39th entry. Values 4148 through 4164 lie between the end of the Constraint_ run and
         * the start of this one, and no field in this class holds them.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 4165;
        public static final int ConstraintLayout_Layout_android_padding = 4166;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 4167;
        public static final int ConstraintLayout_Layout_android_paddingTop = 4168;
        public static final int ConstraintLayout_Layout_android_paddingRight = 4169;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 4170;
        public static final int ConstraintLayout_Layout_android_visibility = 4171;
        public static final int ConstraintLayout_Layout_android_maxWidth = 4172;
        public static final int ConstraintLayout_Layout_android_maxHeight = 4173;
        public static final int ConstraintLayout_Layout_android_minWidth = 4174;
        public static final int ConstraintLayout_Layout_android_minHeight = 4175;
        public static final int ConstraintLayout_Layout_android_paddingStart = 4176;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 4177;
        public static final int ConstraintLayout_Layout_android_elevation = 4178;
        /**
         * The switch from android_-prefixed names to unprefixed names does not restart or skip the
         * numbering: it continues from 4178 on the line above to 4179 here.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4179;
        public static final int ConstraintLayout_Layout_barrierDirection = 4180;
        public static final int ConstraintLayout_Layout_barrierMargin = 4181;
        public static final int ConstraintLayout_Layout_chainUseRtl = 4182;
        public static final int ConstraintLayout_Layout_constraintSet = 4183;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4184;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4185;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4186;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4187;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4188;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4189;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4190;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 4191;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 4192;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4193;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4194;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4195;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4196;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4197;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4198;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 4199;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 4200;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 4201;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 4202;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 4203;
        public static final int ConstraintLayout_Layout_layoutDescription = 4204;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4205;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4206;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4207;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4208;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4209;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4210;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4211;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4212;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4213;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4214;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4215;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4216;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4217;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4218;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4219;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4220;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4221;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4222;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4223;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4224;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4225;
        /**
         * Horizontal_chainStyle is 4226 here, 4129 under Constraint_ and 4335 under
         * ConstraintSet_. Even between the same two prefixes the distance is not fixed: 4226 minus
         * 4129 is 97 here, while flow_wrapMode gives 4203 minus 4107, which is 96. No constant
         * offset converts one prefix's value into another's, so each lookup must name the field
         * directly.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4226;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4227;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4228;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4229;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4230;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4231;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4232;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4233;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4234;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4235;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 4236;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4237;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4238;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4239;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4240;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4241;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4242;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4243;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4244;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4245;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4246;
        /**
         * The editor_absoluteX and editor_absoluteY fields sit at 4247 and 4248 under this prefix
         * and at 4356 and 4357 under ConstraintSet_. The Constraint_ prefix in this class has no
         * editor_ entries, so code handling all three prefixes cannot assume that every suffix
         * exists under each one.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4247;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4248;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4249;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4250;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4251;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4252;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4253;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4254;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4255;
        /**
         * The two ConstraintLayout_placeholder_ fields take 4256 and 4257, continuing straight on
         * from ConstraintLayout_Layout_layout_optimizationLevel at 4255. The ConstraintSet_ run
         * begins at the very next number, 4258. The stretch from 4165 to 4369 is therefore one
         * unbroken sequence across three prefixes.
         */
        public static final int ConstraintLayout_placeholder_content = 4256;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4257;

        /**
         * ConstraintSet_ spans 4258 to 4369: 112 fields, with every number in that range used
         * once. Unlike the other long runs, it is not declared in ascending order. The entries
         * from ConstraintSet_android_rotation through ConstraintSet_android_elevation fill 4274 to
         * 4286 in a shuffled order. Adding a field after a given line therefore does not mean
         * taking the number after that line's value.
         */
        public static final int ConstraintSet_android_orientation = 4258;
        public static final int ConstraintSet_android_id = 4259;
        public static final int ConstraintSet_android_visibility = 4260;
        public static final int ConstraintSet_android_layout_width = 4261;
        public static final int ConstraintSet_android_layout_height = 4262;
        public static final int ConstraintSet_android_layout_marginLeft = 4263;
        public static final int ConstraintSet_android_layout_marginTop = 4264;
        public static final int ConstraintSet_android_layout_marginRight = 4265;
        public static final int ConstraintSet_android_layout_marginBottom = 4266;
        public static final int ConstraintSet_android_maxWidth = 4267;
        public static final int ConstraintSet_android_maxHeight = 4268;
        public static final int ConstraintSet_android_minWidth = 4269;
        public static final int ConstraintSet_android_minHeight = 4270;
        public static final int ConstraintSet_android_pivotX = 4271;
        public static final int ConstraintSet_android_pivotY = 4272;
        public static final int ConstraintSet_android_alpha = 4273;
        /**
         * The three rotation fields take 4280, 4281 and 4282. The scale, pivot and translation
         * fields declared below them take the lower numbers 4274 to 4279. Taken together, the
         * lines from here through ConstraintSet_android_elevation cover 4274 to 4286 exactly once:
         * thirteen values on thirteen lines.
         */
        public static final int ConstraintSet_android_rotation = 4280;
        public static final int ConstraintSet_android_rotationX = 4281;
        public static final int ConstraintSet_android_rotationY = 4282;
        public static final int ConstraintSet_android_scaleX = 4278;
        public static final int ConstraintSet_android_scaleY = 4279;
        public static final int ConstraintSet_android_transformPivotX = 4274;
        public static final int ConstraintSet_android_transformPivotY = 4275;
        public static final int ConstraintSet_android_translationX = 4276;
        public static final int ConstraintSet_android_translationY = 4277;
        /**
         * translationZ is 4285, yet it is declared before marginStart at 4283 and marginEnd at
         * 4284. In value order this group reads marginStart, marginEnd, translationZ and
         * elevation, covering 4283 to 4286.
         */
        public static final int ConstraintSet_android_translationZ = 4285;
        public static final int ConstraintSet_android_layout_marginStart = 4283;
        public static final int ConstraintSet_android_layout_marginEnd = 4284;
        public static final int ConstraintSet_android_elevation = 4286;
        /**
         * After elevation at 4286, the run returns to ascending order. Each following line is one
         * above the last, from 4287 here to 4369 on ConstraintSet_transitionPathRotate, so within
         * that stretch a field's value can be found by counting lines.
         */
        public static final int ConstraintSet_animate_relativeTo = 4287;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 4288;
        public static final int ConstraintSet_barrierDirection = 4289;
        public static final int ConstraintSet_barrierMargin = 4290;
        public static final int ConstraintSet_chainUseRtl = 4291;
        public static final int ConstraintSet_constraint_referenced_ids = 4292;
        public static final int ConstraintSet_constraint_referenced_tags = 4293;
        public static final int ConstraintSet_deriveConstraintsFrom = 4294;
        public static final int ConstraintSet_drawPath = 4295;
        public static final int ConstraintSet_flow_firstHorizontalBias = 4296;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 4297;
        public static final int ConstraintSet_flow_firstVerticalBias = 4298;
        public static final int ConstraintSet_flow_firstVerticalStyle = 4299;
        public static final int ConstraintSet_flow_horizontalAlign = 4300;
        public static final int ConstraintSet_flow_horizontalBias = 4301;
        public static final int ConstraintSet_flow_horizontalGap = 4302;
        public static final int ConstraintSet_flow_horizontalStyle = 4303;
        public static final int ConstraintSet_flow_lastHorizontalBias = 4304;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 4305;
        public static final int ConstraintSet_flow_lastVerticalBias = 4306;
        public static final int ConstraintSet_flow_lastVerticalStyle = 4307;
        public static final int ConstraintSet_flow_maxElementsWrap = 4308;
        public static final int ConstraintSet_flow_verticalAlign = 4309;
        public static final int ConstraintSet_flow_verticalBias = 4310;
        public static final int ConstraintSet_flow_verticalGap = 4311;
        public static final int ConstraintSet_flow_verticalStyle = 4312;
        public static final int ConstraintSet_flow_wrapMode = 4313;
        public static final int ConstraintSet_layout_constrainedHeight = 4314;
        public static final int ConstraintSet_layout_constrainedWidth = 4315;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 4316;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4317;
        public static final int ConstraintSet_layout_constraintBottom_creator = 4318;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4319;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4320;
        public static final int ConstraintSet_layout_constraintCircle = 4321;
        public static final int ConstraintSet_layout_constraintCircleAngle = 4322;
        public static final int ConstraintSet_layout_constraintCircleRadius = 4323;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 4324;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4325;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4326;
        public static final int ConstraintSet_layout_constraintGuide_begin = 4327;
        public static final int ConstraintSet_layout_constraintGuide_end = 4328;
        public static final int ConstraintSet_layout_constraintGuide_percent = 4329;
        public static final int ConstraintSet_layout_constraintHeight_default = 4330;
        public static final int ConstraintSet_layout_constraintHeight_max = 4331;
        public static final int ConstraintSet_layout_constraintHeight_min = 4332;
        public static final int ConstraintSet_layout_constraintHeight_percent = 4333;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 4334;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4335;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 4336;
        public static final int ConstraintSet_layout_constraintLeft_creator = 4337;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4338;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4339;
        public static final int ConstraintSet_layout_constraintRight_creator = 4340;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4341;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 4342;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 4343;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 4344;
        public static final int ConstraintSet_layout_constraintTag = 4345;
        public static final int ConstraintSet_layout_constraintTop_creator = 4346;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4347;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 4348;
        public static final int ConstraintSet_layout_constraintVertical_bias = 4349;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4350;
        public static final int ConstraintSet_layout_constraintVertical_weight = 4351;
        public static final int ConstraintSet_layout_constraintWidth_default = 4352;
        public static final int ConstraintSet_layout_constraintWidth_max = 4353;
        public static final int ConstraintSet_layout_constraintWidth_min = 4354;
        public static final int ConstraintSet_layout_constraintWidth_percent = 4355;
        public static final int ConstraintSet_layout_editor_absoluteX = 4356;
        public static final int ConstraintSet_layout_editor_absoluteY = 4357;
        public static final int ConstraintSet_layout_goneMarginBottom = 4358;
        public static final int ConstraintSet_layout_goneMarginEnd = 4359;
        public static final int ConstraintSet_layout_goneMarginLeft = 4360;
        public static final int ConstraintSet_layout_goneMarginRight = 4361;
        public static final int ConstraintSet_layout_goneMarginStart = 4362;
        public static final int ConstraintSet_layout_goneMarginTop = 4363;
        /**
         * The last six ConstraintSet_ entries, 4364 to 4369, have no counterpart under the
         * Constraint_ or ConstraintLayout_Layout_ prefixes in this class. Names that do appear
         * under several prefixes get different values. For example, layout_constraintTag is 4345
         * here and 4139 under Constraint_, so code must use the field with the matching prefix.
         */
        public static final int ConstraintSet_motionProgress = 4364;
        public static final int ConstraintSet_motionStagger = 4365;
        public static final int ConstraintSet_pathMotionArc = 4366;
        public static final int ConstraintSet_pivotAnchor = 4367;
        public static final int ConstraintSet_transitionEasing = 4368;
        public static final int ConstraintSet_transitionPathRotate = 4369;

        /**
         * Constraint_ fields run from 4055 to 4147: 93 values in strict ascending declaration
         * order, even though they are declared after the higher-numbered ConstraintSet_ run. The
         * same suffix maps to different numbers under each prefix. flow_wrapMode is 4107 here,
         * 4203 under ConstraintLayout_Layout_ and 4313 under ConstraintSet_. Those are 52, 38 and
         * 55 places into their own runs, so the suffix does not even share an offset.
         */
        public static final int Constraint_android_orientation = 4055;
        public static final int Constraint_android_id = 4056;
        public static final int Constraint_android_visibility = 4057;
        public static final int Constraint_android_layout_width = 4058;
        public static final int Constraint_android_layout_height = 4059;
        public static final int Constraint_android_layout_marginLeft = 4060;
        public static final int Constraint_android_layout_marginTop = 4061;
        public static final int Constraint_android_layout_marginRight = 4062;
        public static final int Constraint_android_layout_marginBottom = 4063;
        public static final int Constraint_android_maxWidth = 4064;
        public static final int Constraint_android_maxHeight = 4065;
        public static final int Constraint_android_minWidth = 4066;
        public static final int Constraint_android_minHeight = 4067;
        public static final int Constraint_android_alpha = 4068;
        public static final int Constraint_android_transformPivotX = 4069;
        public static final int Constraint_android_transformPivotY = 4070;
        public static final int Constraint_android_translationX = 4071;
        public static final int Constraint_android_translationY = 4072;
        public static final int Constraint_android_scaleX = 4073;
        public static final int Constraint_android_scaleY = 4074;
        public static final int Constraint_android_rotation = 4075;
        public static final int Constraint_android_rotationX = 4076;
        public static final int Constraint_android_rotationY = 4077;
        public static final int Constraint_android_layout_marginStart = 4078;
        public static final int Constraint_android_layout_marginEnd = 4079;
        public static final int Constraint_android_translationZ = 4080;
        public static final int Constraint_android_elevation = 4081;
        public static final int Constraint_animate_relativeTo = 4082;
        public static final int Constraint_barrierAllowsGoneWidgets = 4083;
        public static final int Constraint_barrierDirection = 4084;
        public static final int Constraint_barrierMargin = 4085;
        public static final int Constraint_chainUseRtl = 4086;
        public static final int Constraint_constraint_referenced_ids = 4087;
        public static final int Constraint_constraint_referenced_tags = 4088;
        public static final int Constraint_drawPath = 4089;
        public static final int Constraint_flow_firstHorizontalBias = 4090;
        public static final int Constraint_flow_firstHorizontalStyle = 4091;
        public static final int Constraint_flow_firstVerticalBias = 4092;
        public static final int Constraint_flow_firstVerticalStyle = 4093;
        public static final int Constraint_flow_horizontalAlign = 4094;
        public static final int Constraint_flow_horizontalBias = 4095;
        public static final int Constraint_flow_horizontalGap = 4096;
        public static final int Constraint_flow_horizontalStyle = 4097;
        public static final int Constraint_flow_lastHorizontalBias = 4098;
        public static final int Constraint_flow_lastHorizontalStyle = 4099;
        public static final int Constraint_flow_lastVerticalBias = 4100;
        public static final int Constraint_flow_lastVerticalStyle = 4101;
        public static final int Constraint_flow_maxElementsWrap = 4102;
        public static final int Constraint_flow_verticalAlign = 4103;
        public static final int Constraint_flow_verticalBias = 4104;
        public static final int Constraint_flow_verticalGap = 4105;
        public static final int Constraint_flow_verticalStyle = 4106;
        public static final int Constraint_flow_wrapMode = 4107;
        public static final int Constraint_layout_constrainedHeight = 4108;
        public static final int Constraint_layout_constrainedWidth = 4109;
        public static final int Constraint_layout_constraintBaseline_creator = 4110;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 4111;
        public static final int Constraint_layout_constraintBottom_creator = 4112;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 4113;
        public static final int Constraint_layout_constraintBottom_toTopOf = 4114;
        public static final int Constraint_layout_constraintCircle = 4115;
        public static final int Constraint_layout_constraintCircleAngle = 4116;
        public static final int Constraint_layout_constraintCircleRadius = 4117;
        public static final int Constraint_layout_constraintDimensionRatio = 4118;
        public static final int Constraint_layout_constraintEnd_toEndOf = 4119;
        public static final int Constraint_layout_constraintEnd_toStartOf = 4120;
        public static final int Constraint_layout_constraintGuide_begin = 4121;
        public static final int Constraint_layout_constraintGuide_end = 4122;
        public static final int Constraint_layout_constraintGuide_percent = 4123;
        public static final int Constraint_layout_constraintHeight_default = 4124;
        public static final int Constraint_layout_constraintHeight_max = 4125;
        public static final int Constraint_layout_constraintHeight_min = 4126;
        public static final int Constraint_layout_constraintHeight_percent = 4127;
        public static final int Constraint_layout_constraintHorizontal_bias = 4128;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 4129;
        public static final int Constraint_layout_constraintHorizontal_weight = 4130;
        public static final int Constraint_layout_constraintLeft_creator = 4131;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 4132;
        public static final int Constraint_layout_constraintLeft_toRightOf = 4133;
        public static final int Constraint_layout_constraintRight_creator = 4134;
        public static final int Constraint_layout_constraintRight_toLeftOf = 4135;
        public static final int Constraint_layout_constraintRight_toRightOf = 4136;
        public static final int Constraint_layout_constraintStart_toEndOf = 4137;
        public static final int Constraint_layout_constraintStart_toStartOf = 4138;
        public static final int Constraint_layout_constraintTag = 4139;
        public static final int Constraint_layout_constraintTop_creator = 4140;
        public static final int Constraint_layout_constraintTop_toBottomOf = 4141;
        public static final int Constraint_layout_constraintTop_toTopOf = 4142;
        public static final int Constraint_layout_constraintVertical_bias = 4143;
        public static final int Constraint_layout_constraintVertical_chainStyle = 4144;
        public static final int Constraint_layout_constraintVertical_weight = 4145;
        public static final int Constraint_layout_constraintWidth_default = 4146;
        /**
         * Constraint_layout_constraintWidth_max, at 4147, is the last and highest Constraint_
         * entry. Nothing in this class holds 4148 to 4164, and the next declared field jumps to
         * 5071.
         */
        public static final int Constraint_layout_constraintWidth_max = 4147;


        /**
         * Transition_ opens the second band of this nested class at 5071 and runs to 5080. No
         * field here holds 4370 through 5070. The styleable class is therefore two bands: 4043 to
         * 4369 with two holes (4046 to 4047 and 4148 to 4164), and 5071 to 5096 with none.
         */
        public static final int Transition_autoTransition = 5071;
        public static final int Transition_constraintSetEnd = 5072;
        public static final int Transition_constraintSetStart = 5073;
        public static final int Transition_duration = 5074;
        public static final int Transition_layoutDuringTransition = 5075;
        public static final int Transition_motionInterpolator = 5076;
        public static final int Transition_pathMotionArc = 5077;
        public static final int Transition_staggered = 5078;
        public static final int Transition_transitionDisable = 5079;
        public static final int Transition_transitionFlags = 5080;
        /**
         * View_ fields take 5086 to 5090 but are declared before the Variant_ fields at 5081 to
         * 5085. Also, View_android_focusable at 5087 comes before View_android_theme at 5086.
         * Every number from 5071 to 5096 is used once, 26 values in all. A new entry in this band
         * would have to take a number above 5096 or one from a hole in the lower band.
         */
        public static final int View_android_focusable = 5087;
        public static final int View_android_theme = 5086;
        public static final int View_paddingEnd = 5088;
        public static final int View_paddingStart = 5089;
        public static final int View_theme = 5090;
        /**
         * Variant_ fields hold 5081 to 5085, one above the previous each time. They fill the gap
         * between Transition_transitionFlags at 5080 and View_android_theme at 5086, so all three
         * prefixes form one continuous stretch even though View_ is declared before Variant_.
         */
        public static final int Variant_constraints = 5081;
        public static final int Variant_region_heightLessThan = 5082;
        public static final int Variant_region_heightMoreThan = 5083;
        public static final int Variant_region_widthLessThan = 5084;
        public static final int Variant_region_widthMoreThan = 5085;

        /**
         * ViewBackgroundHelper_ holds 5091 to 5093, carrying on from View_theme at 5090. View_ and
         * ViewBackgroundHelper_ are separate prefixes because the text after View differs, so each
         * has its own unbroken run.
         */
        public static final int ViewBackgroundHelper_android_background = 5091;

        public static final int ViewBackgroundHelper_backgroundTint = 5092;

        public static final int ViewBackgroundHelper_backgroundTintMode = 5093;

        /**
         * ViewStubCompat_ fields cover 5094 to 5096. Declared in the order id, inflatedId, layout,
         * they map to 5094, 5096 and 5095, so inflatedId is not the middle value even though it is
         * on the middle line.
         */
        public static final int ViewStubCompat_android_id = 5094;

        public static final int ViewStubCompat_android_inflatedId = 5096;

        /**
         * ViewStubCompat_android_layout, at 5095, is the last line of this nested class but not
         * its highest value. The highest value in styleable is 5096, on
         * ViewStubCompat_android_inflatedId, so the largest number must be found by scanning
         * values rather than by reading the final line.
         */
        public static final int ViewStubCompat_android_layout = 5095;

    }


    /**
     * This nested class spans 3141 to 3416, with all 276 numbers used exactly once. It lies wholly
     * below styleable's start at 4043, so a style value and a styleable value can never be equal.
     * Both kinds can therefore appear as case labels in one switch without a duplicate-label
     * compile error. As with styleable, a reference such as R2.style.AppTheme is a constant access
     * and does not initialize this nested class.
     */
    public static final class style {

        /**
         * Values start at 3141. Apart from one three-line swap further down, they climb by one per
         * declared field, so each other field's value is 3141 plus the number of fields declared
         * above it. For example, AppBaseTheme has six fields above it, and 3141 plus 6 gives its
         * 3147. AppThemeOrange has seventeen above it, giving 3158.
         */
        public static final int AlertDialog_AppCompat = 3141;
        public static final int AlertDialog_AppCompat_Light = 3142;
        public static final int Animation_AppCompat_Dialog = 3143;
        public static final int Animation_AppCompat_DropDownUp = 3144;
        public static final int Animation_AppCompat_Tooltip = 3145;
        public static final int Animation_Design_BottomSheetDialog = 3146;
        public static final int AppBaseTheme = 3147;
        public static final int AppCompatAlertDialogStyle = 3148;

        /**
         * Blank lines separate these entries but carry no meaning for the numbering: this field
         * and the next five take 3149 through 3154 in order.
         */
        public static final int AppEditText = 3149;

        public static final int AppEditTextEnable = 3150;

        public static final int AppEditTextGray = 3151;

        public static final int AppEditTextPhoneNumber = 3152;

        public static final int AppTheme = 3153;

        public static final int AppThemeNoActionBar = 3154;
        /**
         * AppThemeNoActionBarNoTransition is 3157 but is declared ahead of
         * AppThemeNoActionBar_AppBarOverlay at 3155 and AppThemeNoActionBar_PopupOverlay at 3156.
         * This is the only place in this nested class where declaration order and value order
         * disagree. The three lines still cover 3155 to 3157 once each, and AppThemeOrange resumes
         * the sequence at 3158.
         */
        public static final int AppThemeNoActionBarNoTransition = 3157;
        public static final int AppThemeNoActionBar_AppBarOverlay = 3155;
        public static final int AppThemeNoActionBar_PopupOverlay = 3156;
        public static final int AppThemeOrange = 3158;

        public static final int AppToolbar = 3159;

        public static final int AppToolbarThemeOverlay = 3160;
        /**
         * The Base_ run goes from 3161 here to 3349 on
         * Base_Widget_MaterialComponents_TextInputLayout: 189 fields, each one above the previous.
         * A field's value is therefore 3161 plus its offset in the run. For example,
         * Base_Theme_AppCompat is 3217, so 56 Base_ fields come before it.
         */
        public static final int Base_AlertDialog_AppCompat = 3161;
        public static final int Base_AlertDialog_AppCompat_Light = 3162;
        public static final int Base_Animation_AppCompat_Dialog = 3163;
        public static final int Base_Animation_AppCompat_DropDownUp = 3164;
        public static final int Base_Animation_AppCompat_Tooltip = 3165;
        public static final int Base_CardView = 3166;
        public static final int Base_DialogWindowTitle_AppCompat = 3167;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3168;
        public static final int Base_TextAppearance_AppCompat = 3169;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3170;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3171;
        public static final int Base_TextAppearance_AppCompat_Button = 3172;
        public static final int Base_TextAppearance_AppCompat_Caption = 3173;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3174;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3175;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3176;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3177;
        public static final int Base_TextAppearance_AppCompat_Headline = 3178;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3179;
        public static final int Base_TextAppearance_AppCompat_Large = 3180;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3181;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3182;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3183;
        public static final int Base_TextAppearance_AppCompat_Medium = 3184;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3185;
        public static final int Base_TextAppearance_AppCompat_Menu = 3186;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3187;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3188;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3189;
        public static final int Base_TextAppearance_AppCompat_Small = 3190;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3191;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3192;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3193;
        public static final int Base_TextAppearance_AppCompat_Title = 3194;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3195;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3196;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3197;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3198;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3199;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3200;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3201;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3202;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3203;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3204;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3205;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3206;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3207;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3208;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3209;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3210;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3211;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3212;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3213;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3214;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3215;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3216;
        public static final int Base_Theme_AppCompat = 3217;
        public static final int Base_Theme_AppCompat_CompactMenu = 3218;
        public static final int Base_Theme_AppCompat_Dialog = 3219;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3220;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3221;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3222;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3223;
        public static final int Base_Theme_AppCompat_Light = 3224;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3225;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3226;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3227;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3228;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3229;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3230;
        public static final int Base_Theme_MaterialComponents = 3231;
        public static final int Base_Theme_MaterialComponents_Bridge = 3232;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3233;
        public static final int Base_Theme_MaterialComponents_Dialog = 3234;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3235;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3236;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3237;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3238;
        public static final int Base_Theme_MaterialComponents_Light = 3239;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3240;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3241;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3242;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3243;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3244;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3245;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3246;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3247;
        public static final int Base_ThemeOverlay_AppCompat = 3248;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3249;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3250;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3251;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3252;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3253;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3254;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3255;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3256;
        /**
         * Names with a V and digits after Base_, such as Base_V14_ and Base_V21_, are ordinary
         * members of the same run. The digits have no bearing on the values, which continue from
         * 3256 to 3257 without a break.
         */
        public static final int Base_V14_Theme_MaterialComponents = 3257;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3258;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3259;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3260;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3261;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3262;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3263;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3264;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3265;
        public static final int Base_V21_Theme_AppCompat = 3266;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3267;
        public static final int Base_V21_Theme_AppCompat_Light = 3268;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3269;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3270;
        public static final int Base_V22_Theme_AppCompat = 3271;
        public static final int Base_V22_Theme_AppCompat_Light = 3272;
        public static final int Base_V23_Theme_AppCompat = 3273;
        public static final int Base_V23_Theme_AppCompat_Light = 3274;
        public static final int Base_V26_Theme_AppCompat = 3275;
        public static final int Base_V26_Theme_AppCompat_Light = 3276;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3277;
        public static final int Base_V28_Theme_AppCompat = 3278;
        public static final int Base_V28_Theme_AppCompat_Light = 3279;
        public static final int Base_V7_Theme_AppCompat = 3280;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3281;
        public static final int Base_V7_Theme_AppCompat_Light = 3282;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3283;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3284;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3285;
        public static final int Base_V7_Widget_AppCompat_EditText = 3286;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3287;
        public static final int Base_Widget_AppCompat_ActionBar = 3288;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3289;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3290;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3291;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3292;
        public static final int Base_Widget_AppCompat_ActionButton = 3293;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3294;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3295;
        public static final int Base_Widget_AppCompat_ActionMode = 3296;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3297;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3298;
        public static final int Base_Widget_AppCompat_Button = 3299;
        public static final int Base_Widget_AppCompat_Button_Borderless = 3300;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3301;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3302;
        public static final int Base_Widget_AppCompat_Button_Colored = 3303;
        public static final int Base_Widget_AppCompat_Button_Small = 3304;
        public static final int Base_Widget_AppCompat_ButtonBar = 3305;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3306;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3307;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3308;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3309;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3310;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3311;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3312;
        public static final int Base_Widget_AppCompat_EditText = 3313;
        public static final int Base_Widget_AppCompat_ImageButton = 3314;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3315;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3316;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3317;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3318;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3319;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3320;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3321;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3322;
        public static final int Base_Widget_AppCompat_ListMenuView = 3323;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3324;
        public static final int Base_Widget_AppCompat_ListView = 3325;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3326;
        public static final int Base_Widget_AppCompat_ListView_Menu = 3327;
        public static final int Base_Widget_AppCompat_PopupMenu = 3328;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3329;
        public static final int Base_Widget_AppCompat_PopupWindow = 3330;
        public static final int Base_Widget_AppCompat_ProgressBar = 3331;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3332;
        public static final int Base_Widget_AppCompat_RatingBar = 3333;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3334;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3335;
        public static final int Base_Widget_AppCompat_SearchView = 3336;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3337;
        public static final int Base_Widget_AppCompat_SeekBar = 3338;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3339;
        public static final int Base_Widget_AppCompat_Spinner = 3340;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3341;
        public static final int Base_Widget_AppCompat_TextView = 3342;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3343;
        public static final int Base_Widget_AppCompat_Toolbar = 3344;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3345;
        public static final int Base_Widget_Design_TabLayout = 3346;
        public static final int Base_Widget_MaterialComponents_Chip = 3347;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 3348;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 3349;
        /**
         * BottomSheetDialogTheme at 3350 follows the last Base_ field at 3349. From here to
         * NewJobTheme at 3376, every field adds one, whether or not a blank line precedes it: 27
         * fields for 27 values.
         */
        public static final int BottomSheetDialogTheme = 3350;
        public static final int BottomSheetStyle = 3351;

        public static final int ButtonText = 3352;

        public static final int ButtonTextWhite = 3353;

        public static final int CardContentTextNewJob = 3354;

        public static final int CardLabelTextNewJob = 3355;

        public static final int CardView = 3356;
        public static final int CardView_Dark = 3357;
        public static final int CardView_Light = 3358;

        public static final int CircularProgressBar = 3359;

        public static final int CircularProgressBarLight = 3360;

        /**
         * DLTAppToolbarThemeOverlay and DLTAppToolbarThemeOverlay2 differ only by a trailing digit
         * in their names, and that digit has no link to their values, 3361 and 3362, which simply
         * follow in line.
         */
        public static final int DLTAppToolbarThemeOverlay = 3361;

        public static final int DLTAppToolbarThemeOverlay2 = 3362;

        public static final int DLTOrangeAppThemeOverlay = 3363;

        public static final int DLTToolbar = 3364;

        public static final int FullscreenActionBarStyle = 3365;

        public static final int FullscreenTheme = 3366;

        public static final int MD_ActionButton = 3367;

        public static final int MD_ActionButton_Text = 3368;

        public static final int MD_ActionButtonStacked = 3369;
        public static final int MD_Dark = 3370;
        public static final int MD_Light = 3371;

        public static final int MD_WindowAnimation = 3372;

        public static final int NavView = 3373;

        public static final int NavigationMenu = 3374;

        public static final int NewJobTextMenu = 3375;

        public static final int NewJobTheme = 3376;
        /**
         * Platform_ fields hold 3377 to 3390. The RtlOverlay_ and RtlUnderlay_ fields right after
         * them hold 3391 to 3407, again one number per line with no gaps.
         */
        public static final int Platform_AppCompat = 3377;
        public static final int Platform_AppCompat_Light = 3378;
        public static final int Platform_MaterialComponents = 3379;
        public static final int Platform_MaterialComponents_Dialog = 3380;
        public static final int Platform_MaterialComponents_Light = 3381;
        public static final int Platform_MaterialComponents_Light_Dialog = 3382;
        public static final int Platform_ThemeOverlay_AppCompat = 3383;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 3384;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 3385;
        public static final int Platform_V21_AppCompat = 3386;
        public static final int Platform_V21_AppCompat_Light = 3387;
        public static final int Platform_V25_AppCompat = 3388;
        public static final int Platform_V25_AppCompat_Light = 3389;
        public static final int Platform_Widget_AppCompat_Spinner = 3390;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3391;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3392;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3393;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 3394;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 3395;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 3396;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 3397;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 3398;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 3399;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3400;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3401;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3402;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3403;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3404;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3405;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3406;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3407;

        /**
         * SlideToActView, at 3408, sits between RtlUnderlay_Widget_AppCompat_ActionButton_Overflow
         * at 3407 and TextAppearance_AppCompat at 3409. A new name placed here alphabetically
         * would need either the values above 3408 renumbered or a number past 3416.
         */
        public static final int SlideToActView = 3408;

        /**
         * TextAppearance_AppCompat and the Base_TextAppearance_AppCompat fields share the rest of
         * their names but sit 240 apart. TextAppearance_AppCompat is 3409 against 3169, and Body1
         * is 3410 against 3170. Code must pick the field by its full name, since the shared suffix
         * gives no common value.
         */
        public static final int TextAppearance_AppCompat = 3409;

        public static final int TextAppearance_AppCompat_Body1 = 3410;
        public static final int TextAppearance_AppCompat_Body2 = 3411;
        public static final int TextAppearance_AppCompat_Button = 3412;
        public static final int TextAppearance_AppCompat_Caption = 3413;
        public static final int TextAppearance_AppCompat_Display1 = 3414;
        public static final int TextAppearance_AppCompat_Display2 = 3415;
        /**
         * TextAppearance_AppCompat_Display3 closes this nested class at 3416, its highest value,
         * and is again 240 above its Base_ counterpart at 3176. All eight TextAppearance_AppCompat
         * fields from 3409 to 3416 keep that same 240 distance.
         */
        public static final int TextAppearance_AppCompat_Display3 = 3416;

    }
}
