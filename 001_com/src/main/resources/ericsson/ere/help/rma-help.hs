<?xml version="1.0" encoding="UTF-8"?>
<helpset version="2.0">
  <title>RMA - User Guide</title>
  <maps>
    <homeID>Introduction_C1</homeID>
    <mapref location="rma-map.jhm"/>
  </maps>
  <view>
    <name>TOC</name>
    <label>Contents</label>
    <type>javax.help.TOCView</type>
    <data>rma-toc.xml</data>
  </view>
</helpset>
