package com.dorvinia.lizhifm.views;

final class SortAnimationListener extends com.c.a.f {
  final ProgramListHeader header;

  SortAnimationListener(ProgramListHeader paramProgramListHeader)
  {
    this.header = paramProgramListHeader;
  }

  // Forwards the spring's current position to the header's sort icon.
  @Override
  public final void a(com.c.a.g spring)
  {
    // Reads the spring's current position, which runs between 0 and 1 as set by the sort click.
    float f = (float)spring.d.a;
    this.header.setSortAnimationProgress(f);
  }
}
